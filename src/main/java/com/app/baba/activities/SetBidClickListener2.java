/*
 * Click listener that holds a SetBidActivity and an appcompat AlertDialog and passes both, with
 * the clicked view, to SetBidActivity.onOpenSessionClick when the index is 0, or to
 * onCloseSessionClick for any other index.
 */
package com.app.baba.activities;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class SetBidClickListener2 implements View.OnClickListener {

    public final int index;

    public final SetBidActivity activity;

    public final AlertDialog holder;

    public SetBidClickListener2(SetBidActivity activity, AlertDialog holder, int index) {
        this.index = index;
        this.activity = activity;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // Because the index is final, each instance always triggers the same one of the two
        // session handlers.
        switch (index) {
            case 0:
                SetBidActivity.onOpenSessionClick(activity, holder, view);
                return;
            default:
                SetBidActivity.onCloseSessionClick(activity, holder, view);
                return;
        }
    }
}
