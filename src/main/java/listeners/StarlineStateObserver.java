package listeners;

import androidx.lifecycle.Observer;

import com.app.baba.starlinejackpot.fragments.StarLineFragment;

/**
 * Raw Observer for StarLineFragment's view-model values: kind 0 takes the loading flag (Boolean),
 * any other kind the error message (String).
 */
public final class StarlineStateObserver implements Observer {
    public final int kind;
    public final StarLineFragment fragment;

    public StarlineStateObserver(StarLineFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0:
                StarLineFragment.onLoadingChanged(fragment, (Boolean) value);
                return;
            default:
                StarLineFragment.onErrorMessageChanged(fragment, (String) value);
                return;
        }
    }
}
