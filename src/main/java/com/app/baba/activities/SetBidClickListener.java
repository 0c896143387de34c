/*
 * Routes clicks from SetBidActivity's views to its static handler methods, picking one by the
 * integer clickId fixed at construction. Each instance serves one view, and onClick forwards the
 * clicked view together with the stored activity.
 */
package com.app.baba.activities;

import android.view.View;

public final class SetBidClickListener implements View.OnClickListener {
    public final int clickId;

    public final SetBidActivity activity;

    public SetBidClickListener(SetBidActivity activity, int clickId) {
        this.clickId = clickId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Ids 0 to 8 each pick one handler; 9 and any unlisted id, negative or larger, fall
        // through to showSingleDigitDropdown.
        switch (clickId) {
            case 0:
                SetBidActivity.onSubmitBidClick(activity, v);
                break;

            case 1:
                SetBidActivity.openOpenCloseDialog(activity, v);
                break;

            case 2:
                SetBidActivity.onSubmitButtonClick(activity, v);
                break;

            case 3:
                SetBidActivity.onBackClick(activity, v);
                break;

            case 4:
                SetBidActivity.showClosePanaDropdownOnClick(activity, v);
                break;

            case 5:
                SetBidActivity.showOpenPanaDropdown(activity, v);
                break;

            case 6:
                SetBidActivity.showOpenPanaDropdownOnClick(activity, v);
                break;

            case 7:
                SetBidActivity.onSingleDgDropdownClick(activity, v);
                break;

            case 8:
                SetBidActivity.showClosePanaDropdown(activity, v);
                break;

            case 9:
            default:
                SetBidActivity.showSingleDigitDropdown(activity, v);
                break;
        }
    }
}
