/*
 * Sends a tap to FilterDialogFragment's from-date handler when built with id 0, and to its to-date
 * handler for every other id.
 */
package com.app.baba.fragments;

import android.view.View;

public final class FilterClickListener implements View.OnClickListener {
    public final int id;
    public final FilterDialogFragment fragment;

    public FilterClickListener(FilterDialogFragment filterDialogFragment, int i) {
        this.id = i;
        this.fragment = filterDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 is special here, so passing 1 or any other value selects the to-date path.
        switch (this.id) {
            case 0:
                FilterDialogFragment.onFromDateClicked(this.fragment, view);
                break;
            default:
                FilterDialogFragment.onToDateClicked(this.fragment, view);
                break;
        }
    }
}
