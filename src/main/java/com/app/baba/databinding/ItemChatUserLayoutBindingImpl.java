/*
 * Concrete binding for the chat row layout that maps thirteen slots and embeds the quoted-message
 * include as a child binding, keeping that child in step with this one. onFieldChange treats local
 * field 0 as the child and sets flag 0x1 when it reports fieldId 0. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to the child as well.
 * executeBindings clears this binding's flags and then runs the child's pending bindings.
 */
package com.app.baba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.baba.AppResources;

public class ItemChatUserLayoutBindingImpl extends ItemChatUserLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots, matching the array size passed to mapBindings; the include is described
        // under slot 1, its parent view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.layouts[1] = new String[] {"layout_quoted_message"};
        sIncludes.indexes[1] = new int[] {2};
        // The view at slot 1 includes layout_quoted_message, whose binding lands in slot 2.
        sIncludes.layoutIds[1] = new int[] {AppResources.layout.layout_quoted_message};
        // Views found by id; slots 0, 1 and 2 are not listed because they are located through
        // layout tags or the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.id.cardUserBubble, 3);
        sViewsWithIds.put(AppResources.id.imgMessage, 4);
        sViewsWithIds.put(AppResources.id.rvImages, 5);
        sViewsWithIds.put(AppResources.id.cardFileMessage, 6);
        sViewsWithIds.put(AppResources.id.imgFileIcon, 7);
        sViewsWithIds.put(AppResources.id.txtFileName, 8);
        sViewsWithIds.put(AppResources.id.txtFileSize, 9);
        sViewsWithIds.put(AppResources.id.txtMessage, 10);
        sViewsWithIds.put(AppResources.id.txtTimestamp, 11);
        sViewsWithIds.put(AppResources.id.txtSeen, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemChatUserLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemChatUserLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for the child binding. txtSeen takes slot 12 and
        // txtTimestamp slot 11 because the superclass lists txtSeen first, and this matches the id
        // table.
        super(bindingComponent, root, 1
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (LayoutQuotedMessageBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the child to this binding so that a rebind the child requests is scheduled through
        // this one.
        setContainedBinding(this.quotedMessage);
        // userBubble has no id entry, so it was found by its layout tag, which is cleared here.
        this.userBubble.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child keeps its own flags and must be invalidated separately.
        quotedMessage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here.
        if (quotedMessage.hasPendingBindings()) {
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
        switch (localFieldId) {
            case 0 :
                return onChangeQuotedMessage((LayoutQuotedMessageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQuotedMessage(LayoutQuotedMessageBinding QuotedMessage, int fieldId) {
        // Only fieldId 0 marks this binding dirty; other field ids are reported as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
            }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the child observes with the same lifecycle.
        quotedMessage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's bindings after this binding's flags are cleared.
        executeBindingsOn(quotedMessage);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): quotedMessage
        flag 1 (0x2L): null
    flag mapping end*/
}
