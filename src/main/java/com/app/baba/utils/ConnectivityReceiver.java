package com.app.baba.utils;

/**
 * Network-state holder type. BaseActivity keeps a field of this type; the connectivity work
 * itself is done there with a ConnectivityManager.NetworkCallback.
 */
public class ConnectivityReceiver {
}
