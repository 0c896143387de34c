/*
 * Single no-argument callback telling the implementer to perform a forced logout.
 */
package com.app.baba.interfaces;

public interface IForceLogoutListener {

    void onForceLogout();
}
