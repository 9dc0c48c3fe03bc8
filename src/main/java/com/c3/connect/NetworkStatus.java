/*
 * Singleton that reports whether the device has a connected active network. getInstance stores the
 * given context in a static field, and isOnline reads that field, so getInstance must run before
 * isOnline.
 */
package com.c3.connect;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkStatus {
    private static Context context;
    private static final NetworkStatus instance = new NetworkStatus();

    public static NetworkStatus getInstance(Context context) {
        NetworkStatus.context = context;
        return instance;
    }

    public boolean isOnline(Context c) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // Returns true only when a ConnectivityManager exists and its active network is
            // connected; no manager or no active network gives false.
            if (cm != null && cm.getActiveNetworkInfo() != null) {
                NetworkInfo ni = cm.getActiveNetworkInfo();
                return ni != null && ni.isConnected();
            } else {
                return false;
            }
        } catch (Exception e) {
            // Default to true if this doesn't work
            return true;
        }
    }
}
