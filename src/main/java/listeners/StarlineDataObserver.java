package listeners;

import androidx.lifecycle.Observer;

import com.app.baba.adapters.GenericListAdapter;
import com.app.baba.starlinejackpot.fragments.StarLineFragment;
import com.app.baba.starlinejackpot.models.StarlineData;

/**
 * Raw Observer that hands new StarlineData to StarLineFragment together with the list adapter it
 * fills (kind 1, the only kind constructed).
 */
public final class StarlineDataObserver implements Observer {
    public final int kind;
    public final StarLineFragment fragment;
    public final GenericListAdapter adapter;

    public StarlineDataObserver(StarLineFragment fragment, GenericListAdapter adapter, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public void onChanged(Object value) {
        StarLineFragment.onStarlineDataChanged(fragment, adapter, (StarlineData) value);
    }
}
