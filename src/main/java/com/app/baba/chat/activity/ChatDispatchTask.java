package com.app.baba.chat.activity;

import network.NetworkSource;

import android.net.Uri;

import androidx.recyclerview.widget.LinearLayoutManager;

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
        // Both target and arg types follow kind. Kind 0 takes SupportChatActivity$2 with a
        // LinearLayoutManager. Kind 1 takes SupportChatActivity$5 with a NetworkSource. Kinds 2 to
        // 4 take the activity. Any other kind passes arg to onUploadFailed as an Exception.
        switch (kind) {
            case 0: SupportChatActivity$2.runScrollToBottom((SupportChatActivity$2) target, (LinearLayoutManager) arg); break;
            case 1: SupportChatActivity$5.runProcessSnapshot((SupportChatActivity$5) target, (NetworkSource) arg); break;
            case 2: SupportChatActivity.showError((SupportChatActivity) target, (String) arg); break;
            case 3: SupportChatActivity.scrollToLatest((SupportChatActivity) target, (LinearLayoutManager) arg); break;
            case 4: SupportChatActivity.uploadAttachment((SupportChatActivity) target, (Uri) arg); break;
            default: SupportChatActivity.onUploadFailed((SupportChatActivity) target, (Exception) arg); break;
        }
    }
}
