/*
 * Forwards each new LiveData value to one of two static handlers on StarlineActivity, one for the
 * title and one for the wallet text.
 */
package com.app.baba.starlinejackpot.activities;

import androidx.lifecycle.Observer;

public final class StarlineStringObserver implements Observer {
   public final int index;
   public final StarlineActivity activity;

   public StarlineStringObserver(final StarlineActivity activity, int index) {
      this.index = index;
      this.activity = activity;
   }

   // The index picks which of the activity's handlers receives the value
   @Override
   public final void onChanged(Object value) {
      switch (this.index) {
         case 0:
            StarlineActivity.updateTitle(this.activity, (String) value);
            return;
         default:
            StarlineActivity.updateWalletText(this.activity, (String) value);
            return;
      }
   }
}
