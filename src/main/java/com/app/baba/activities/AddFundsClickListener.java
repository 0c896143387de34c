/*
 * Click listener that forwards each click on an add-funds screen to one of six static handlers of
 * AddFundsActivity. The handler is chosen by kind and receives the stored activity and the clicked
 * view.
 */
package com.app.baba.activities;

import android.view.View;

/**
 * Kinds 0–4 map in order to the back, 100, 200, 500 and 1000 handlers. Any other value, including
 * negatives, goes to onAddFundsClick.
 */
public final class AddFundsClickListener implements View.OnClickListener {
    /**
     * Read on every click but final, so each listener instance always triggers the same handler.
     */
    public final int kind;
    /**
     * Passed to each handler together with the view, because the handlers are static and have no
     * activity of their own.
     */
    public final AddFundsActivity activity;

    public AddFundsClickListener(final AddFundsActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            default: {
                AddFundsActivity.onAddFundsClick(this.activity, view);
                break;
            }
            case 0: {
                AddFundsActivity.onBackClick(this.activity, view);
                break;
            }
            case 1: {
                AddFundsActivity.onAmount100Click(this.activity, view);
                break;
            }
            case 2: {
                AddFundsActivity.onAmount200Click(this.activity, view);
                break;
            }
            case 3: {
                AddFundsActivity.onAmount500Click(this.activity, view);
                break;
            }
            case 4: {
                AddFundsActivity.onAmount1000Click(this.activity, view);
                break;
            }
        }
    }
}
