package com.app.baba.activities;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

/**
 * The type of data depends on kind: an AlertDialog for kinds 0, 1, 3 and default, Dialog for 2, String for
 * 4. The activity must be the subclass each case casts to. Kinds above 4 and negatives go to
 * WithdrawFundsActivity's dialog handler.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final int kind;
    public final AppCompatActivity activity;
    public final Object data;

    public ActivityClickListener(final AppCompatActivity activity, final Object data, final int kind) {
        this.kind = kind;
        this.activity = activity;
        this.data = data;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            default: {
                WithdrawFundsActivity.onDialogButtonClick((WithdrawFundsActivity)this.activity, (AlertDialog)this.data, view);
                break;
            }
            case 4: {
                WithdrawFundsActivity.handleMessageClick((WithdrawFundsActivity)this.activity, (String)this.data, view);
                break;
            }
            case 3: {
                SplashScreenActivity.onDialogButtonClick((SplashScreenActivity)this.activity, (AlertDialog)this.data, view);
                break;
            }
            case 2: {
                MainActivity.handleDialogClick((MainActivity)this.activity, (Dialog)this.data, view);
                break;
            }
            case 1: {
                MainActivity.onDialogButtonClick((MainActivity)this.activity, (AlertDialog)this.data, view);
                break;
            }
            case 0: {
                LoginActivity.onDialogButtonClick((LoginActivity)this.activity, (AlertDialog)this.data, view);
                break;
            }
        }
    }
}
