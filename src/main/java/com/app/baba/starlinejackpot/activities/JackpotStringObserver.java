/*
 * Forwards each new LiveData value to one of two static handlers on JackpotActivity, one for the
 * title text and one for the wallet text.
 */
package com.app.baba.starlinejackpot.activities;

import androidx.lifecycle.Observer;

public final class JackpotStringObserver implements Observer {
   public final int index;
   public final JackpotActivity activity;

   public JackpotStringObserver(final JackpotActivity activity, int index) {
      this.index = index;
      this.activity = activity;
   }

   // The index picks which of the activity's handlers receives the value
   @Override
   public final void onChanged(Object value) {
      switch (this.index) {
         case 0:
            JackpotActivity.setTitleText(this.activity, (String) value);
            return;
         default:
            JackpotActivity.updateWalletText(this.activity, (String) value);
            return;
      }
   }
}
