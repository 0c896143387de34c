/*
 * Routes taps from several views of a bid screen to BidFragment's static handlers. Each view gets
 * its own instance, told apart by an integer id fixed at construction: ids 0 to 5 pick bid
 * history, game results, starline history, starline result, jackpot history and jackpot result.
 */
package com.app.baba.fragments;

import android.view.View;

public final class BidClickListener implements View.OnClickListener {
    public final int id;
    public final BidFragment fragment;

    public BidClickListener(BidFragment bidFragment, int i) {
        this.id = i;
        this.fragment = bidFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any id outside 0 to 5, negative ones included, falls through to the back handler.
        switch (this.id) {
            case 0:
                BidFragment.onBidHistoryClick(this.fragment, view);
                break;
            case 1:
                BidFragment.onGameResultsClick(this.fragment, view);
                break;
            case 2:
                BidFragment.onStarlineHistoryClick(this.fragment, view);
                break;
            case 3:
                BidFragment.onStarlineResultClick(this.fragment, view);
                break;
            case 4:
                BidFragment.onJackpotHistoryClick(this.fragment, view);
                break;
            case 5:
                BidFragment.onJackpotResultClick(this.fragment, view);
                break;
            default:
                BidFragment.onBackClick(this.fragment, view);
                break;
        }
    }
}
