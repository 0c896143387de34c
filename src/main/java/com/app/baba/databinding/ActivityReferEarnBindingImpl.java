/*
 * Connects the refer-and-earn screen's views to the fields of its abstract binding base. A static
 * table maps view ids to slots in an array, mapBindings fills that array from the inflated
 * hierarchy, and the private constructor passes each slot to the super constructor, cast to its
 * widget type. Slots 2, 3 and 4 hold included layouts and become their own binding objects. No
 * variables or observable fields are bound, so the dirty-flag methods only raise and clear one
 * flag. invalidateAll, called at the end of construction, schedules a rebind whose executeBindings
 * just resets that flag.
 */
package com.app.baba.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityReferEarnBindingImpl extends ActivityReferEarnBinding  {

    /**
     * Null here means no include is registered through IncludedLayouts; the three included layouts
     * are found by id in the id table like any other view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its index in the bindings array. Slots 0 (the root
        // ScrollView) and 1 (mboundView1) have no id entry, so the table covers 2 to 35. The
        // highest index, 35, is why the array size passed to mapBindings is 36.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.app.baba.AppResources.id.llAppBar, 2);
        sViewsWithIds.put(com.app.baba.AppResources.id.layoutBanner, 3);
        sViewsWithIds.put(com.app.baba.AppResources.id.llShare, 4);
        sViewsWithIds.put(com.app.baba.AppResources.id.tvReferLabel, 5);
        sViewsWithIds.put(com.app.baba.AppResources.id.guideline_outer, 6);
        sViewsWithIds.put(com.app.baba.AppResources.id.line1, 7);
        sViewsWithIds.put(com.app.baba.AppResources.id.card1, 8);
        sViewsWithIds.put(com.app.baba.AppResources.id.guideline_inner, 9);
        sViewsWithIds.put(com.app.baba.AppResources.id.dot_inside, 10);
        sViewsWithIds.put(com.app.baba.AppResources.id.content_group, 11);
        sViewsWithIds.put(com.app.baba.AppResources.id.iv_icon, 12);
        sViewsWithIds.put(com.app.baba.AppResources.id.text_container, 13);
        sViewsWithIds.put(com.app.baba.AppResources.id.tvSignUpAmt, 14);
        sViewsWithIds.put(com.app.baba.AppResources.id.card2, 15);
        sViewsWithIds.put(com.app.baba.AppResources.id.guideline_inner2, 16);
        sViewsWithIds.put(com.app.baba.AppResources.id.dot2, 17);
        sViewsWithIds.put(com.app.baba.AppResources.id.content_group_2, 18);
        sViewsWithIds.put(com.app.baba.AppResources.id.ivIcon2, 19);
        sViewsWithIds.put(com.app.baba.AppResources.id.text_container_2, 20);
        sViewsWithIds.put(com.app.baba.AppResources.id.tvDepositAmt, 21);
        sViewsWithIds.put(com.app.baba.AppResources.id.line2, 22);
        sViewsWithIds.put(com.app.baba.AppResources.id.card3, 23);
        sViewsWithIds.put(com.app.baba.AppResources.id.guideline_inner3, 24);
        sViewsWithIds.put(com.app.baba.AppResources.id.dot3, 25);
        sViewsWithIds.put(com.app.baba.AppResources.id.content_group_3, 26);
        sViewsWithIds.put(com.app.baba.AppResources.id.ivIcon3, 27);
        sViewsWithIds.put(com.app.baba.AppResources.id.text_container_3, 28);
        sViewsWithIds.put(com.app.baba.AppResources.id.tvPlayGameAmt, 29);
        sViewsWithIds.put(com.app.baba.AppResources.id.groupLayout, 30);
        sViewsWithIds.put(com.app.baba.AppResources.id.glCenterVertical, 31);
        sViewsWithIds.put(com.app.baba.AppResources.id.tvTnC, 32);
        sViewsWithIds.put(com.app.baba.AppResources.id.divider, 33);
        sViewsWithIds.put(com.app.baba.AppResources.id.tvFaq, 34);
        sViewsWithIds.put(com.app.baba.AppResources.id.mtvReferMsg, 35);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * mapBindings walks root and returns a 36-slot array; a slot stays null when its view is
     * absent from the inflated layout.
     */
    public ActivityReferEarnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * The argument order must follow the base constructor's parameter list, not the slot order;
     * for example card1 comes from slot 8 and tvTnC from slot 32. The 0 is the local
     * observable-field count. Included layouts are wrapped with their own bind only when their
     * slot is non-null, otherwise null is passed.
     */
    private ActivityReferEarnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , bindings[3] != null ? com.app.baba.databinding.LayoutReferBannerBinding.bind((android.view.View) bindings[3]) : null
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[22]
            , bindings[2] != null ? com.app.baba.databinding.LayoutReferAppbarBinding.bind((android.view.View) bindings[2]) : null
            , bindings[4] != null ? com.app.baba.databinding.LayoutShareSectionBinding.bind((android.view.View) bindings[4]) : null
            , (com.google.android.material.textview.MaterialTextView) bindings[35]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[34]
            , (android.widget.TextView) bindings[29]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[32]
            );
        // This inner layout is kept only in this class; the base exposes no field for it.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Clears the tag the layout used to mark this view for binding, so later getTag calls on
        // these views return null.
        this.mboundView1.setTag(null);
        this.svRootReferEarn.setTag(null);
        // Associates this binding with root, so the library can find the binding from the view.
        setRootTag(root);
        // Must come after every field is assigned, because it schedules a rebind that can run
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because no variable or field change has its own flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the value is ignored and true is returned for any
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a bind pass does here; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
