package com.app.baba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.baba.AppResources;

/**
 * Concrete withdraw-funds binding with no variables and no observed fields. mapBindings fills
 * twelve slots, the root plus eleven id entries, and the private constructor passes them to the
 * superclass in its parameter order. The dirty flag only marks that a rebind was requested, and
 * executeBindings just clears it.
 */
public class ActivityWithdrawFundsBindingImpl extends ActivityWithdrawFundsBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so there is no include table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot that its cast below reads. For example, btn_withdraw goes to
        // slot 11, which becomes the Button passed as btnWithdraw.
        sViewsWithIds.put(AppResources.id.appbar, 1);
        sViewsWithIds.put(AppResources.id.back, 2);
        sViewsWithIds.put(AppResources.id.userCard, 3);
        sViewsWithIds.put(AppResources.id.detailsContainer, 4);
        sViewsWithIds.put(AppResources.id.tvUserName, 5);
        sViewsWithIds.put(AppResources.id.tvMobileNo, 6);
        sViewsWithIds.put(AppResources.id.tvAmount, 7);
        sViewsWithIds.put(AppResources.id.enterAmountTitle, 8);
        sViewsWithIds.put(AppResources.id.amountInputWrapper, 9);
        sViewsWithIds.put(AppResources.id.edAmount, 10);
        sViewsWithIds.put(AppResources.id.btn_withdraw, 11);
    }

    /**
     * All bits are set so that the binding reports pending work until the first executeBindings.
     */
    private  long mDirtyFlags = -1L;
    public ActivityWithdrawFundsBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                            @NonNull View root) {
        // The count 12 covers slot 0 for the root and slots 1 to 11 from the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12 
, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawFundsBindingImpl(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Zero observed fields. Slot 0 is the root ConstraintLayout that becomes clRootWithFund.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[9]
            , (RelativeLayout) bindings[1]
            , (ImageView) bindings[2]
            , (Button) bindings[11]
            , (ConstraintLayout) bindings[0]
            , (LinearLayout) bindings[4]
            , (EditText) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (CardView) bindings[3]
            );
        // Clears the root's layout tag, then links this binding to the root view.
        this.clRootWithFund.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 marks a full invalidation.
                mDirtyFlags = 0x1L;
        }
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so every change is ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to bind, so only the flags are reset.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
