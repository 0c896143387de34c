package com.app.baba.chat.adapter;

import android.view.View;

import com.app.baba.chat.model.ChatMessage;

/**
 * Long-click listener bound to one ChatMessage. When kind is 0 it forwards to the admin bubble
 * handler, and for any other kind to the user bubble handler. The handler's return value becomes
 * the consumed flag.
 */
public final class ChatMessageLongClickListener implements View.OnLongClickListener {

    public final int kind;
    public final ChatMessage message;

    public ChatMessageLongClickListener(ChatMessage message, int kind) {
        this.kind = kind;
        this.message = message;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (kind) {
            case 0: return ChatAdapter.AdminMessageViewHolder.onBubbleLongClick(message, view);
            default: return ChatAdapter.UserMessageViewHolder.onBubbleLongClick(message, view);
        }
    }
}
