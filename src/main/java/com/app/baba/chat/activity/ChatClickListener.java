/*
 * Routes clicks on the back, send, attach, camera, cancel-reply, query and image-preview views to
 * static handlers on SupportChatActivity. kind picks the handler, and target is cast to the type
 * that handler needs.
 */
package com.app.baba.chat.activity;

import android.app.Dialog;
import android.view.View;

/** Click listener that dispatches to an activity handler chosen by {@code kind}. */
public final class ChatClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public ChatClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 to 6 need the activity as target. Any other kind treats target as a Dialog to
        // dismiss, and a target of the wrong type throws ClassCastException on click.
        switch (kind) {
            case 0: SupportChatActivity.onBackClick((SupportChatActivity) target, view); break;
            case 1: SupportChatActivity.onSendClick((SupportChatActivity) target, view); break;
            case 2: SupportChatActivity.onAttachClick((SupportChatActivity) target, view); break;
            case 3: SupportChatActivity.onCameraClick((SupportChatActivity) target, view); break;
            case 4: SupportChatActivity.onCancelReplyClick((SupportChatActivity) target, view); break;
            case 5: SupportChatActivity.onQueryClick((SupportChatActivity) target, view); break;
            case 6: SupportChatActivity.onImagePreviewClick((SupportChatActivity) target, view); break;
            default: SupportChatActivity.dismissDialog((Dialog) target, view); break;
        }
    }
}
