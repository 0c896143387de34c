/*
 * Runnable that, depending on kind, passes an item position to
 * SupportChatActivity.ItemChangedTask.runItemChanged or scrolls a LinearLayoutManager to that
 * position through SupportChatActivity.scrollToPosition.
 */
package com.app.baba.chat.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class ChatScrollTask implements Runnable {

    public final int kind;
    public final Object target;
    public final int position;

    /**
     * Arguments come in the order target, position, kind, unlike the kind-first constructors of
     * the other tasks.
     */
    public ChatScrollTask(Object target, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void run() {
        // Kind 0 needs a SupportChatActivity.ItemChangedTask target; any other kind needs a
        // LinearLayoutManager.
        switch (kind) {
            case 0: SupportChatActivity.ItemChangedTask.runItemChanged((SupportChatActivity.ItemChangedTask) target, position); break;
            default: SupportChatActivity.scrollToPosition((LinearLayoutManager) target, position); break;
        }
    }
}
