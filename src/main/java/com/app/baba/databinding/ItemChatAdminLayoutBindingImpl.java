/*
 * Concrete binding for item_chat_admin_layout that also drives the included quoted-message
 * binding. Construction maps 12 slots, makes this binding the include's container and calls
 * invalidateAll, which dirties both bindings and requests a rebind. Notices from the include
 * arrive through onFieldChange as local field 0. executeBindings clears the flags, then runs the
 * include's pending bindings, while setMessage only stores the reference.
 */
package com.app.baba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.baba.BR;
import com.app.baba.R;

public class ItemChatAdminLayoutBindingImpl extends ItemChatAdminLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // The include sits inside the view in slot 1 (adminBubble), and its binding goes into slot
        // 2 of the bindings array.
        sIncludes.setIncludes(1, 
            new String[] {"layout_quoted_message"},
            new int[] {2},
            new int[] {R.layout.layout_quoted_message});
        sViewsWithIds = new android.util.SparseIntArray();
        // The id'd views take slots 3 to 11; slot 0 is the root.
        sViewsWithIds.put(R.id.cardAdminBubble, 3);
        sViewsWithIds.put(R.id.imgMessage, 4);
        sViewsWithIds.put(R.id.rvImages, 5);
        sViewsWithIds.put(R.id.cardFileMessage, 6);
        sViewsWithIds.put(R.id.imgFileIcon, 7);
        sViewsWithIds.put(R.id.txtFileName, 8);
        sViewsWithIds.put(R.id.txtFileSize, 9);
        sViewsWithIds.put(R.id.txtMessage, 10);
        sViewsWithIds.put(R.id.txtTimestamp, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemChatAdminLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemChatAdminLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included quotedMessage binding, watched as field 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (com.app.baba.databinding.LayoutQuotedMessageBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // adminBubble is not in sViewsWithIds, so it is found through its tag; the tag is cleared
        // once the view has been mapped.
        this.adminBubble.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the include's container, so a rebind requested by the include is
        // routed through this binding.
        setContainedBinding(this.quotedMessage);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x4, which is separate from the 0x1 bit that onChangeQuotedMessage
                // sets; the include is invalidated as well so both sides rebind.
                mDirtyFlags = 0x4L;
        }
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
        // Pending work in the include counts as pending for this row, even when this binding's own
        // flags are clear.
        if (quotedMessage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setMessage((com.app.baba.chat.model.ChatMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable com.app.baba.chat.model.ChatMessage Message) {
        this.mMessage = Message;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeQuotedMessage((com.app.baba.databinding.LayoutQuotedMessageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQuotedMessage(LayoutQuotedMessageBinding QuotedMessage, int fieldId) {
        // Only a whole-object change (BR._all) marks the row dirty; a change to a single field of
        // the include returns false and is ignored here.
        if (fieldId == BR._all) {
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
        // Forwarded so that the include observes with the same lifecycle owner.
        quotedMessage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(quotedMessage);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
