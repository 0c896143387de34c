/*
 * Routes a click on a starline result view to one of two static handlers on
 * StarlineResultActivity, so one listener class serves several views.
 */
package com.app.baba.starlinejackpot.activities;

import android.view.View;

public final class StarlineResultClickListener implements View.OnClickListener {
   public final int index;
   public final StarlineResultActivity activity;

   /**
    * Index 0 reaches the back handler; every other value, not only 1, opens the date handler.
    */
   public StarlineResultClickListener(final StarlineResultActivity activity, int index) {
      this.index = index;
      this.activity = activity;
   }

   // The index picks which of the activity's handlers receives the click
   @Override
   public final void onClick(View view) {
      switch (this.index) {
         case 0:
            StarlineResultActivity.onBackClicked(this.activity, view);
            return;
         default:
            StarlineResultActivity.onDateClicked(this.activity, view);
            return;
      }
   }
}
