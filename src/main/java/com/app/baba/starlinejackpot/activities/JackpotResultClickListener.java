/*
 * Routes a click on a jackpot result view to one of two static handlers on JackpotResultActivity,
 * so one listener class serves several views.
 */
package com.app.baba.starlinejackpot.activities;

import android.view.View;

public final class JackpotResultClickListener implements View.OnClickListener {
   public final int index;
   public final JackpotResultActivity activity;

   /**
    * Index 0 reaches the back handler; every other value, not only 1, opens the date handler.
    */
   public JackpotResultClickListener(final JackpotResultActivity activity, int index) {
      this.index = index;
      this.activity = activity;
   }

   // The index picks which of the activity's handlers receives the click
   @Override
   public final void onClick(View view) {
      switch (this.index) {
         case 0:
            JackpotResultActivity.onBackClick(this.activity, view);
            return;
         default:
            JackpotResultActivity.onDateClick(this.activity, view);
            return;
      }
   }
}
