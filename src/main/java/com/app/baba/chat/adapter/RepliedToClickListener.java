package com.app.baba.chat.adapter;

import android.view.View;

import com.app.baba.chat.model.RepliedTo;

/**
 * Click listener holding a RepliedTo that forwards taps on a reply preview to the admin view
 * holder's handler when kind is 0, and otherwise to the user view holder's handler.
 */
public final class RepliedToClickListener implements View.OnClickListener {

    public final int kind;
    public final RepliedTo repliedTo;

    public RepliedToClickListener(RepliedTo repliedTo, int kind) {
        this.kind = kind;
        this.repliedTo = repliedTo;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: ChatAdapter.AdminMessageViewHolder.onReplyPreviewClick(repliedTo, view); break;
            default: ChatAdapter.UserMessageViewHolder.onReplyPreviewClick(repliedTo, view); break;
        }
    }
}
