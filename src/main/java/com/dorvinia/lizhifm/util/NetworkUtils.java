/*
 * Reads the active network from ConnectivityManager. No active network, a network that is not
 * connected, or any type other than Wi-Fi (such as mobile data) gives false.
 */
package com.dorvinia.lizhifm.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The device's connection.
 */
public final class NetworkUtils {

    /** Whether the active connection is a connected Wi-Fi one. */
    public static boolean isWifi(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
