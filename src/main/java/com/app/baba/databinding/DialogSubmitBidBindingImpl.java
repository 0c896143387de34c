/*
 * Data binding for the dialog_submit_bid layout with a ScrollView root. mapBindings fills a
 * 13-slot array, using the static table that gives each of twelve ids its slot. The private
 * constructor reorders those slots into the parent's alphabetical fields. There are no variables
 * or observed fields, so executeBindings, invalidateAll and hasPendingBindings only manage a dirty
 * flag.
 */
package com.app.baba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.baba.AppResources;

public class DialogSubmitBidBindingImpl extends DialogSubmitBidBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ScrollView mboundView0;
    /**
     * All bits set at first so hasPendingBindings reports true until executeBindings runs;
     * invalidateAll resets it to 1.
     */
    private long mDirtyFlags = -1L;

    public DialogSubmitBidBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Asks for 13 slots: slot 0 for the root plus the twelve id-mapped views listed below.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots count up from 1 in layout order; the indices read in the private constructor
        // depend on these exact numbers.
        sparseIntArray.put(AppResources.id.title_text, 1);
        sViewsWithIds.put(AppResources.id.header_row, 2);
        sViewsWithIds.put(AppResources.id.final_list, 3);
        sViewsWithIds.put(AppResources.id.summary_wallet_container, 4);
        sViewsWithIds.put(AppResources.id.total_bid, 5);
        sViewsWithIds.put(AppResources.id.bid_amount, 6);
        sViewsWithIds.put(AppResources.id.before_deduction_amount, 7);
        sViewsWithIds.put(AppResources.id.after_deduction_amount, 8);
        sViewsWithIds.put(AppResources.id.warning_text, 9);
        sViewsWithIds.put(AppResources.id.button_row, 10);
        sViewsWithIds.put(AppResources.id.cancel_button, 11);
        sViewsWithIds.put(AppResources.id.btnBidSubmit, 12);
    }

    private DialogSubmitBidBindingImpl(@Nullable DataBindingComponent dataBindingComponent, View view, Object[] array) {
        // Each cast picks the slot of the matching id: afterDeductionAmount is mapped to slot 8,
        // so array[8] comes first, and btnBidSubmit, at slot 12, is the fourth argument.
        super(dataBindingComponent, view, 0, (TextView) array[8], (TextView) array[7], (TextView) array[6],
                (Button) array[12], (LinearLayout) array[10], (Button) array[11], (ListView) array[3],
                (LinearLayout) array[2], (CardView) array[4], (TextView) array[1], (TextView) array[5],
                (TextView) array[9]);
        ScrollView scrollView = (ScrollView) array[0];
        this.mboundView0 = scrollView;
        // Clears the root's tag, then setRootTag attaches this binding to the root view before
        // invalidateAll requests the first rebind.
        scrollView.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions to evaluate, so clearing the flags is the whole rebind.
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) return false;
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = (long)1;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int n, Object object, int n2) {
        return false;
    }

    @Override
    public boolean setVariable(int n, @Nullable Object o) {
        // No variables are declared; every id is reported as accepted and nothing is kept.
        return true;
    }
}
