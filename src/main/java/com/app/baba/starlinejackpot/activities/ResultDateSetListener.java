/*
 * Delivers a picked date to the static onDateSet handler of either the jackpot or the starline
 * result screen, so both screens share one listener class.
 */
package com.app.baba.starlinejackpot.activities;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.app.baba.activities.BaseActivity;

public final class ResultDateSetListener implements DatePickerDialog.OnDateSetListener {
   public final int index;
   public final BaseActivity activity;

   /**
    * The activity is stored as BaseActivity and cast only when a date arrives, so index 0 must
    * come with a JackpotResultActivity and any other index with a StarlineResultActivity, or the
    * cast throws ClassCastException.
    */
   public ResultDateSetListener(final BaseActivity activity, int index) {
      this.index = index;
      this.activity = activity;
   }

   // Index 0 serves the jackpot result screen, any other the starline result screen
   @Override
   public final void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
      switch (this.index) {
         case 0:
            JackpotResultActivity.onDateSet((JackpotResultActivity) this.activity, picker, year, month, dayOfMonth);
            return;
         default:
            StarlineResultActivity.onDateSet((StarlineResultActivity) this.activity, picker, year, month, dayOfMonth);
            return;
      }
   }
}
