/*
 * Stateless dialog-button listener that passes the dialog and the pressed button value straight to
 * ChatWebViewActivity.dismissChatExitDialog.
 */
package com.app.baba.activities;

import android.content.DialogInterface;

public final class ChatWebViewDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        ChatWebViewActivity.dismissChatExitDialog(dialogInterface, n);
    }
}
