/*
 * Concrete binding for the set-bid layout: it maps the inflated view tree into a 38-slot array and
 * hands each slot, cast to its widget type, to the parent constructor. The static table gives each
 * view with an id a slot from 1 to 37, and slot 0 is the root, so the super arguments must follow
 * that table. The layout declares no variables or expressions, so a binding pass does nothing but
 * clear the dirty flag. The only mutable state is mDirtyFlags, guarded by synchronized(this):
 * invalidateAll sets it and executeBindings resets it.
 */
package com.app.baba.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.app.baba.R;

public class FragmentStarlineSetBidBindingImpl extends FragmentStarlineSetBidBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is the array index mapBindings fills. For example, R.id.rl_game_type lands in
        // bindings[1], which the private constructor casts and passes as rlGameType.
        sViewsWithIds.put(R.id.rl_game_type, 1);
        sViewsWithIds.put(R.id.txt_game_type_label, 2);
        sViewsWithIds.put(R.id.rl_game_type_input, 3);
        sViewsWithIds.put(R.id.txt_game_type, 4);
        sViewsWithIds.put(R.id.lySingleDigit, 5);
        sViewsWithIds.put(R.id.rvSingleDigit, 6);
        sViewsWithIds.put(R.id.rl_digit, 7);
        sViewsWithIds.put(R.id.txt_enter_digit, 8);
        sViewsWithIds.put(R.id.singleDigitInputRL, 9);
        sViewsWithIds.put(R.id.ed_single_dg, 10);
        sViewsWithIds.put(R.id.imgEdDigit, 11);
        sViewsWithIds.put(R.id.rl_open_pana, 12);
        sViewsWithIds.put(R.id.txt_open_pana, 13);
        sViewsWithIds.put(R.id.input_open_pana, 14);
        sViewsWithIds.put(R.id.ed_open_pana, 15);
        sViewsWithIds.put(R.id.down_arrow, 16);
        sViewsWithIds.put(R.id.rl_close_pana, 17);
        sViewsWithIds.put(R.id.txt_close_pana, 18);
        sViewsWithIds.put(R.id.close_pana_input, 19);
        sViewsWithIds.put(R.id.ed_close_pana, 20);
        sViewsWithIds.put(R.id.right_arrow, 21);
        sViewsWithIds.put(R.id.rl_point, 22);
        sViewsWithIds.put(R.id.txt_enter_points, 23);
        sViewsWithIds.put(R.id.points_input, 24);
        sViewsWithIds.put(R.id.edPoints, 25);
        sViewsWithIds.put(R.id.rl_add, 26);
        sViewsWithIds.put(R.id.add_more_container, 27);
        sViewsWithIds.put(R.id.bid_add, 28);
        sViewsWithIds.put(R.id.addedBidsLayout, 29);
        sViewsWithIds.put(R.id.types_ly, 30);
        sViewsWithIds.put(R.id.list_bids, 31);
        sViewsWithIds.put(R.id.total_bid_ly, 32);
        sViewsWithIds.put(R.id.bids_points_container, 33);
        sViewsWithIds.put(R.id.txt_total_bid, 34);
        sViewsWithIds.put(R.id.txt_total_points, 35);
        sViewsWithIds.put(R.id.submit_container, 36);
        sViewsWithIds.put(R.id.submit, 37);
    }

    public FragmentStarlineSetBidBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is the array size: 37 views mapped by id plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private FragmentStarlineSetBidBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked. Arguments follow the parent's
        // parameter order, so addMoreContainer receives bindings[27], matching
        // R.id.add_more_container mapped to 27.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.AutoCompleteTextView) bindings[20]
            , (android.widget.AutoCompleteTextView) bindings[15]
            , (android.widget.EditText) bindings[25]
            , (android.widget.AutoCompleteTextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ListView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.ImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[30]
            );
        // Clears the library's marker tag on the root so the view's tag is free for other use.
        this.clRootSetBid.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the single flag, labelled null in the mapping below, meaning a full
                // rebind rather than one variable.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now; until it runs, hasPendingBindings
        // reports true.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variable id is checked; the method reports success for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, clearing the flags is the entire pass, and afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the constructor passed 0, so there is never
        // a change to react to.
        return false;
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x1L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
