/*
 * Lets one SupportChatActivity object act as a dialog listener, an adapter reply and highlight
 * callback, and an activity-result callback. Each method forwards straight to a static handler on
 * the activity. Only onActivityResult reads kind, so the same class serves document picks,
 * permission results and image picks.
 */
package com.app.baba.chat.activity;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.app.baba.chat.adapter.ChatAdapter;
import com.app.baba.chat.dialogs.QuerySelectionDialogFragment;
import com.app.baba.chat.model.ChatMessage;

/** Forwards dialog, adapter and activity-result callbacks to the activity; {@code kind} selects the result handler. */
public final class ChatActivityCallbacks implements
        QuerySelectionDialogFragment.Listener,
        ActivityResultCallback,
        ChatAdapter.ReplyCallback,
        ChatAdapter.HighlightCallback {

    public final int kind;
    public final SupportChatActivity activity;

    public ChatActivityCallbacks(SupportChatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object result) {
        // Kind 1 expects a Uri and kind 4 a Boolean. Every other kind, including 0, is handled as
        // a picked image Uri, so a result of another type throws ClassCastException.
        switch (kind) {
            case 1: SupportChatActivity.onDocumentPicked(activity, (Uri) result); break;
            case 4: SupportChatActivity.onPermissionResult(activity, (Boolean) result); break;
            default: SupportChatActivity.onImagePicked(activity, (Uri) result); break;
        }
    }

    @Override
    public void onQuerySelectedAndSaved(String query) {
        SupportChatActivity.onQuerySaved(activity, query);
    }

    @Override
    public void onReplySelected(ChatMessage message) {
        SupportChatActivity.startReply(activity, message);
    }

    @Override
    public void onHighlightRequested(String replyId) {
        SupportChatActivity.highlightMessage(activity, replyId);
    }
}
