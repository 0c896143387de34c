package com.app.baba.chat.activity;

/** Runnable that dispatches to an activity action chosen by {@code kind}. */
public final class ChatActivityTask implements Runnable {

    public final int kind;
    /**
     * The activity for kinds 0 to 12; for any other kind it must be a
     * SupportChatActivity.SnapshotTask.
     */
    public final Object target;

    public ChatActivityTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kinds 0 to 12 each map to one activity action. Any other value runs
        // SupportChatActivity.SnapshotTask.runLoadFinished. A target of the wrong type for its kind
        // throws ClassCastException when run.
        switch (kind) {
            case 0: SupportChatActivity.refreshMessages((SupportChatActivity) target); break;
            case 1: SupportChatActivity.updateSendButton((SupportChatActivity) target); break;
            case 2: SupportChatActivity.hideLoading((SupportChatActivity) target); break;
            case 3: SupportChatActivity.showLoading((SupportChatActivity) target); break;
            case 4: SupportChatActivity.markMessagesRead((SupportChatActivity) target); break;
            case 5: SupportChatActivity.updateEmptyState((SupportChatActivity) target); break;
            case 6: ((SupportChatActivity) target).finish(); break;
            case 7: SupportChatActivity.focusMessageInput((SupportChatActivity) target); break;
            case 8: SupportChatActivity.hideKeyboard((SupportChatActivity) target); break;
            case 9: SupportChatActivity.clearMessageInput((SupportChatActivity) target); break;
            case 10: SupportChatActivity.showUploadProgress((SupportChatActivity) target); break;
            case 11: SupportChatActivity.hideUploadProgress((SupportChatActivity) target); break;
            case 12: SupportChatActivity.loadMoreMessages((SupportChatActivity) target); break;
            default: SupportChatActivity.SnapshotTask.runLoadFinished((SupportChatActivity.SnapshotTask) target); break;
        }
    }
}
