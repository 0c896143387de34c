package com.app.baba.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import com.app.baba.chat.adapter.ChatAdapter;
import com.app.baba.chat.model.Attachment;
import com.app.baba.utils.ViewUtils;

/**
 * What target, first and second hold depends on kind, and each case casts them. Default comes last
 * here and covers kind 3 and up, plus negatives. It expects an AlertDialog, a String and a Runnable.
 */
public final class MultiClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object first;
    public final Object second;

    public MultiClickListener(final Object target, final Object first, final Object second, final int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            case 0: {
                BaseActivity.onNoInternetOkClicked((BaseActivity)this.target, (AlertDialog)this.first, (Activity)this.second, view);
                break;
            }
            case 1: {
                ChatAdapter.AdminMessageViewHolder.onAttachmentClick((ChatAdapter.AdminMessageViewHolder)this.target, (Attachment)this.first, (String)this.second, view);
                break;
            }
            case 2: {
                ChatAdapter.UserMessageViewHolder.onAttachmentClick((ChatAdapter.UserMessageViewHolder)this.target, (Attachment)this.first, (String)this.second, view);
                break;
            }
            default: {
                ViewUtils.onErrorDialogButtonClick((androidx.appcompat.app.AlertDialog)this.target, (String)this.first, (Runnable)this.second, view);
                break;
            }
        }
    }
}
