package listeners;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.app.baba.MyApplication;
import com.app.baba.adapters.GenericListAdapter;
import com.app.baba.databinding.GsmeItemBinding;
import com.app.baba.databinding.ItemStarlineBinding;
import com.app.baba.starlinejackpot.fragments.StarLineFragment;
import com.app.baba.starlinejackpot.fragments.StarLineGamesFragment;
import com.app.baba.starlinejackpot.models.StarlineData;
import com.app.baba.utils.NetworkUtil;

/**
 * One callback object for several owners; {@code kind} picks the owner's handler. As an IP
 * callback kind 18 passes the address to MyApplication. As a list binder kind 14 binds a
 * StarLineFragment hour row and any other kind a StarLineGamesFragment game cell. As a click
 * listener on StarLineFragment, kind 0 is the notification switch, 1 the history icon and any
 * other kind the history text.
 */
public final class CallbackGroup implements NetworkUtil.IpCallback, GenericListAdapter.Binder, View.OnClickListener {
    public final int kind;
    public final Object owner;

    public CallbackGroup(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public CallbackGroup(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onIpFetched(String ip) {
        MyApplication.fetchGeolocationForIp((MyApplication) owner, ip);
    }

    @Override
    public void bind(ViewBinding binding, Object item) {
        switch (kind) {
            case 14:
                StarLineFragment.onBindHourItem((StarLineFragment) owner, (ItemStarlineBinding) binding, (StarlineData.Hour) item);
                return;
            default:
                StarLineGamesFragment.onBindGameItem((StarLineGamesFragment) owner, (GsmeItemBinding) binding, (StarlineData.StarLineGame) item);
                return;
        }
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                StarLineFragment.onNotificationClicked((StarLineFragment) owner, view);
                return;
            case 1:
                StarLineFragment.onHistoryIconClicked((StarLineFragment) owner, view);
                return;
            default:
                StarLineFragment.onHistoryTextClicked((StarLineFragment) owner, view);
                return;
        }
    }
}
