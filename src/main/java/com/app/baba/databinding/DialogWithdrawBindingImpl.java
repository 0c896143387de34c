/*
 * Data binding for the dialog_withdraw layout with a CardView root. mapBindings fills a 9-slot
 * array from the static table that gives each of eight ids its slot. The private constructor
 * passes those slots to the parent in its parameter order. With no variables or observed fields,
 * the binding methods only set and clear a dirty flag.
 */
package com.app.baba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.baba.AppResources;

public class DialogWithdrawBindingImpl extends DialogWithdrawBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final CardView mboundView0;
    /**
     * Starts with every bit set so the binding is pending until first executed; invalidateAll sets
     * 1, executeBindings sets 0.
     */
    private long mDirtyFlags = -1L;

    public DialogWithdrawBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Nine slots: slot 0 for the root and eight for the ids mapped below.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(AppResources.id.tvLine1, 1);
        sViewsWithIds.put(AppResources.id.tvLine2, 2);
        sViewsWithIds.put(AppResources.id.tvLine3, 3);
        sViewsWithIds.put(AppResources.id.tvLine4, 4);
        sViewsWithIds.put(AppResources.id.tvLine5, 5);
        sViewsWithIds.put(AppResources.id.tvLine6, 6);
        sViewsWithIds.put(AppResources.id.tvLine7, 7);
        // btn_ok gets the last slot, 8, even though it is the parent's first constructor
        // parameter.
        sViewsWithIds.put(AppResources.id.btn_ok, 8);
    }

    private DialogWithdrawBindingImpl(@Nullable DataBindingComponent dataBindingComponent, View view, Object[] array) {
        // Hence array[8] comes first for btnOk, followed by slots 1 to 7 for tvLine1 to tvLine7.
        super(dataBindingComponent, view, 0, (TextView) array[8], (TextView) array[1], (TextView) array[2],
                (TextView) array[3], (TextView) array[4], (TextView) array[5], (TextView) array[6],
                (TextView) array[7]);
        CardView cardView = (CardView) array[0];
        this.mboundView0 = cardView;
        // Clears the root's tag, then setRootTag attaches this binding to the view; invalidateAll
        // queues the first rebind.
        cardView.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing to bind, so clearing the flags alone ends the pending state.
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
        // The layout has no variables; every id is reported as accepted and nothing is stored.
        return true;
    }
}
