/*
 * Passes a date string picked in a date chooser back to FilterDialogFragment, as the from date for
 * id 0 or as the to date for any other id, so one class serves both pickers.
 */
package com.app.baba.fragments;

import com.app.baba.interfaces.IDateSelectedListener;

public final class FilterDateListener implements IDateSelectedListener {
    public final int id;
    public final FilterDialogFragment fragment;

    public FilterDateListener(FilterDialogFragment filterDialogFragment, int i) {
        this.id = i;
        this.fragment = filterDialogFragment;
    }

    @Override // com.app.baba.interfaces.IDateSelectedListener
    public final void onDateSelected(String str) {
        switch (this.id) {
            case 0:
                FilterDialogFragment.onFromDateSelected(this.fragment, str);
                break;
            default:
                FilterDialogFragment.onToDateSelected(this.fragment, str);
                break;
        }
    }
}
