/*
 * Routes a click on a starline bid-history view to one of two static handlers on
 * StarlineBidHistoryActivity, so one listener class serves several views.
 */
package com.app.baba.starlinejackpot.activities;

import android.view.View;

public final class StarlineBidHistoryClickListener implements View.OnClickListener {
   public final int index;
   public final StarlineBidHistoryActivity activity;

   /**
    * Index 0 reaches the filter handler; every other value, not only 1, reaches the back handler.
    */
   public StarlineBidHistoryClickListener(final StarlineBidHistoryActivity activity, int index) {
      this.index = index;
      this.activity = activity;
   }

   // The index picks which of the activity's handlers receives the click
   @Override
   public final void onClick(View view) {
      switch (this.index) {
         case 0:
            StarlineBidHistoryActivity.onFilterClicked(this.activity, view);
            return;
         default:
            StarlineBidHistoryActivity.onBackClicked(this.activity, view);
            return;
      }
   }
}
