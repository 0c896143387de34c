/*
 * Callback asking an implementer to show (true) or hide (false) an app bar.
 */
package com.app.baba.interfaces;

public interface AppBarVisibilityListener {

    void showAppBar(boolean show);

}
