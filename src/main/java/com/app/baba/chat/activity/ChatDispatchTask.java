package com.app.baba.chat.activity;

import android.net.Uri;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.firestore.QuerySnapshot;

/** Runnable that passes {@code arg} to a handler chosen by {@code kind}. */
public final class ChatDispatchTask implements Runnable {

    public final int kind;
    public final Object target;
    public final Object arg;

    public ChatDispatchTask(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        // Both target and arg types follow kind. Kind 0 takes SupportChatActivity.ScrollTask with a
        // LinearLayoutManager. Kind 1 takes SupportChatActivity.SnapshotTask with a QuerySnapshot.
        // Kinds 2 to 4 take the activity. Any other kind passes arg to onUploadFailed as an Exception.
        switch (kind) {
            case 0: SupportChatActivity.ScrollTask.runScrollToBottom((SupportChatActivity.ScrollTask) target, (LinearLayoutManager) arg); break;
            case 1: SupportChatActivity.SnapshotTask.runProcessSnapshot((SupportChatActivity.SnapshotTask) target, (QuerySnapshot) arg); break;
            case 2: SupportChatActivity.showError((SupportChatActivity) target, (String) arg); break;
            case 3: SupportChatActivity.scrollToLatest((SupportChatActivity) target, (LinearLayoutManager) arg); break;
            case 4: SupportChatActivity.uploadAttachment((SupportChatActivity) target, (Uri) arg); break;
            default: SupportChatActivity.onUploadFailed((SupportChatActivity) target, (Exception) arg); break;
        }
    }
}
