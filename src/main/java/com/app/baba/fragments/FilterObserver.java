/*
 * Forwards LiveData changes to FilterDialogFragment, with one instance per observed stream: id 0
 * carries a loading flag, id 1 an error message and any other id a list of filter items.
 */
package com.app.baba.fragments;

import androidx.lifecycle.Observer;

import java.util.List;

public final class FilterObserver implements Observer {
    public final int id;
    public final FilterDialogFragment fragment;

    public FilterObserver(FilterDialogFragment filterDialogFragment, int i) {
        this.id = i;
        this.fragment = filterDialogFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // The raw Observer hands over an Object, so each case casts to the type its id expects;
        // pairing an id with the wrong stream throws ClassCastException.
        switch (this.id) {
            case 0:
                FilterDialogFragment.handleLoadingChanged(this.fragment, (Boolean) obj);
                break;
            case 1:
                FilterDialogFragment.handleErrorMessage(this.fragment, (String) obj);
                break;
            default:
                FilterDialogFragment.handleFilterItems(this.fragment, (List) obj);
                break;
        }
    }
}
