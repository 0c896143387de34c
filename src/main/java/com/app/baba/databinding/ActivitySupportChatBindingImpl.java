/*
 * Binds the support chat screen's views and its one included reply-preview layout into typed
 * fields, with no data variables of its own. The constructor has ViewDataBinding.mapBindings walk
 * the root into a 21-slot array, guided by sIncludes and sViewsWithIds, and hands the slots to the
 * superclass constructor in its parameter order. mDirtyFlags is the shared state. invalidateAll
 * and onChangeReplyPreview set bits in it under the instance lock, hasPendingBindings reads it,
 * and executeBindings clears it and then runs the included binding. Each call that touches this
 * binding is also forwarded to replyPreview, so the two stay in step.
 */
package com.app.baba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baba.AppResources;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public class ActivitySupportChatBindingImpl extends ActivitySupportChatBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slots 1 to 20 come from the id table, which gives 21. Entry 0 of
        // the include arrays describes includes whose parent is the view in slot 0, and indexes
        // {2} puts the layout_reply_preview binding in slot 2.
        sIncludes = new IncludedLayouts(21);
        sIncludes.layouts[0] = new String[] {"layout_reply_preview"};
        sIncludes.indexes[0] = new int[] {2};
        sIncludes.layoutIds[0] = new int[] {AppResources.layout.layout_reply_preview};
        // Each put maps a view id to the array slot that mapBindings fills. The slot must match
        // the cast in the private constructor: for example, btnSend maps to slot 20, which becomes
        // the ImageButton passed as the first ImageButton argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.appBar, 1);
        sViewsWithIds.put(AppResources.id.tvTypingIndicator, 3);
        sViewsWithIds.put(AppResources.id.rvMessages, 4);
        sViewsWithIds.put(AppResources.id.cardRating, 5);
        sViewsWithIds.put(AppResources.id.tvRatingTitle, 6);
        sViewsWithIds.put(AppResources.id.llRatingEmojis, 7);
        sViewsWithIds.put(AppResources.id.btnRate1, 8);
        sViewsWithIds.put(AppResources.id.btnRate2, 9);
        sViewsWithIds.put(AppResources.id.btnRate3, 10);
        sViewsWithIds.put(AppResources.id.btnRate4, 11);
        sViewsWithIds.put(AppResources.id.btnRate5, 12);
        sViewsWithIds.put(AppResources.id.cardSendRating, 13);
        sViewsWithIds.put(AppResources.id.btnSendRating, 14);
        sViewsWithIds.put(AppResources.id.cardInputArea, 15);
        sViewsWithIds.put(AppResources.id.llInputArea, 16);
        sViewsWithIds.put(AppResources.id.btnUploadImage, 17);
        sViewsWithIds.put(AppResources.id.btnUploadDocument, 18);
        sViewsWithIds.put(AppResources.id.edMessage, 19);
        sViewsWithIds.put(AppResources.id.btnSend, 20);
    }

    /**
     * -1L sets every bit, so any pending-bindings check made before the constructor's
     * invalidateAll reports work to do. Bit 0x1 marks a reply-preview change and 0x2 marks a full
     * invalidation.
     */
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): replyPreview
        flag 1 (0x2L): invalidate all
    flag mapping end*/
    public ActivitySupportChatBindingImpl(
            @Nullable  DataBindingComponent bindingComponent, @NonNull  View root) {
        // The count 21 must match the highest slot used plus one, or a slot index would fall
        // outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21 
, sIncludes, sViewsWithIds));
    }
    private ActivitySupportChatBindingImpl(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // A local field count of 1 reserves observed field id 0 for the included reply preview,
        // which is the id that onFieldChange handles. Slot 1 holds the root of another layout, so
        // it is wrapped with LayoutAppbarBinding.bind, and the null check keeps a missing view
        // from reaching bind.
        super(bindingComponent, root, 1
            , (bindings[1] != null) ? LayoutAppbarBinding.bind((View) bindings[1]) : null
            , (MaterialButton) bindings[8]
            , (MaterialButton) bindings[9]
            , (MaterialButton) bindings[10]
            , (MaterialButton) bindings[11]
            , (MaterialButton) bindings[12]
            , (ImageButton) bindings[20]
            , (ImageButton) bindings[14]
            , (ImageButton) bindings[18]
            , (ImageButton) bindings[17]
            , (MaterialCardView) bindings[15]
            , (MaterialCardView) bindings[5]
            , (MaterialCardView) bindings[13]
            , (ConstraintLayout) bindings[0]
            , (EditText) bindings[19]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[7]
            , (LayoutReplyPreviewBinding) bindings[2]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            );
        // Clears the tag that mapBindings read on the root layout, then setRootTag links this
        // binding to the root view.
        this.clRoot.setTag(null);
        // Registers replyPreview as a child of this binding, so that its rebinds run under this
        // one.
        setContainedBinding(this.replyPreview);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 already covers a pending 0x1. The included
                // binding is invalidated outside the lock.
                mDirtyFlags = 0x2L;
        }
        replyPreview.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding's own flags are set or if the included binding
            // still has work, checked in that order.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (replyPreview.hasPendingBindings()) {
            return true;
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
        // Only local field 0, the reply preview, is observed. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeReplyPreview((com.app.baba.databinding.LayoutReplyPreviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReplyPreview(LayoutReplyPreviewBinding ReplyPreview, int fieldId) {
        // Field id 0 is the all-fields change. It sets bit 0x1 and returns true so that a rebind
        // is requested, while other field ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing of this binding's own is evaluated, so clearing the flags is enough before
            // pushing pending work down to the included binding.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(replyPreview);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner, so the two observe under one
        // lifecycle.
        replyPreview.setLifecycleOwner(lifecycleOwner);
    }
}
