/*
 * Data binding for the dialog_open_close layout. The public constructor has
 * ViewDataBinding.mapBindings collect the root and six id-marked views into a 7-slot array using
 * the static id-to-slot table. The private constructor then hands those slots to the parent's
 * fields. The layout declares no variables or observed fields, so the binding methods only keep a
 * dirty flag.
 */
package com.app.baba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.baba.AppResources;

public class DialogOpenCloseBindingImpl extends DialogOpenCloseBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final CardView mboundView0;
    /**
     * Starts with all bits set so the binding counts as pending until first executed;
     * invalidateAll sets it to 1 and executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;

    public DialogOpenCloseBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 0 belongs to the root, so the six ids take slots 1 to 6; these numbers must match
        // the indices the private constructor reads.
        sparseIntArray.put(AppResources.id.containerOpen, 1);
        sViewsWithIds.put(AppResources.id.tvOpenTitle, 2);
        sViewsWithIds.put(AppResources.id.tvOpenStatus, 3);
        sViewsWithIds.put(AppResources.id.containerClose, 4);
        sViewsWithIds.put(AppResources.id.tvCloseTitle, 5);
        sViewsWithIds.put(AppResources.id.tvCloseStatus, 6);
    }

    private DialogOpenCloseBindingImpl(@Nullable DataBindingComponent dataBindingComponent, View view, Object[] array) {
        // Arguments follow the parent's parameter order, not slot order: containerClose was mapped
        // to slot 4, so array[4] comes first, and containerOpen in slot 1 comes second.
        super(dataBindingComponent, view, 0, (LinearLayout) array[4], (LinearLayout) array[1], (TextView) array[6],
                (TextView) array[5], (TextView) array[3], (TextView) array[2]);
        CardView cardView = (CardView) array[0];
        this.mboundView0 = cardView;
        // Clears the root's tag, then setRootTag attaches this binding to the view; invalidateAll
        // schedules the first rebind.
        cardView.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing to bind, clearing the flags is all that is needed to make
            // hasPendingBindings return false.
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
        // No variables exist; every id is reported as accepted and nothing is stored.
        return true;
    }
}
