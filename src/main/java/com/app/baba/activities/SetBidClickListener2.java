package com.app.baba.activities;

import android.view.View;

/**
 * One listener class for both session buttons of a holder: index 0 handles the open session, any
 * other value the close session.
 */
public final class SetBidClickListener2 implements View.OnClickListener {

    public final int index;

    public final SetBidActivity activity;

    public final f.g_2 holder;

    public SetBidClickListener2(SetBidActivity activity, f.g_2 holder, int index) {
        this.index = index;
        this.activity = activity;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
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
