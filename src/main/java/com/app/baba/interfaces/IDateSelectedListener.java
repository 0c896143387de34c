/*
 * Callback that delivers a chosen date to the implementer as a plain String.
 */
package com.app.baba.interfaces;

public interface IDateSelectedListener {

    void onDateSelected(String selectedDate);
}
