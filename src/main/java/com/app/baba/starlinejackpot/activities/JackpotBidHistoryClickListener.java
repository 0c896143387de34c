/*
 * Routes a click on a jackpot bid-history view to one of two static handlers on
 * JackpotBidHistoryActivity, so one listener class serves several views.
 */
package com.app.baba.starlinejackpot.activities;

import android.view.View;

public final class JackpotBidHistoryClickListener implements View.OnClickListener {
   public final int index;
   public final JackpotBidHistoryActivity activity;

   /**
    * Index 0 reaches the filter handler; every other value, not only 1, reaches the back handler.
    */
   public JackpotBidHistoryClickListener(final JackpotBidHistoryActivity activity, int index) {
      this.index = index;
      this.activity = activity;
   }

   // The index picks which of the activity's handlers receives the click
   @Override
   public final void onClick(View view) {
      switch (this.index) {
         case 0:
            JackpotBidHistoryActivity.onFilterClick(this.activity, view);
            return;
         default:
            JackpotBidHistoryActivity.onBackClick(this.activity, view);
            return;
      }
   }
}
