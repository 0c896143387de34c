package listeners;

import android.view.View;

import com.app.baba.starlinejackpot.fragments.StarLineFragment;
import com.app.baba.starlinejackpot.fragments.StarLineGamesFragment;
import com.app.baba.starlinejackpot.models.StarlineData;

/**
 * Click on a list row: kind 1 is a StarLineFragment hour, any other kind a StarLineGamesFragment
 * game. The owner and item must match the kind.
 */
public final class StarlineRowClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object item;

    public StarlineRowClickListener(int kind, Object owner, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1:
                StarLineFragment.onHourClicked((StarLineFragment) owner, (StarlineData.Hour) item, view);
                return;
            default:
                StarLineGamesFragment.onGameClicked((StarLineGamesFragment) owner, (StarlineData.StarLineGame) item, view);
                return;
        }
    }
}
