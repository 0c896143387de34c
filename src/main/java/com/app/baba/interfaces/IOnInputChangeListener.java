/*
 * Callback passing two strings, full and current, each time the input changes.
 */
package com.app.baba.interfaces;

public interface IOnInputChangeListener {
    void onInputChange(String full, String current);
}
