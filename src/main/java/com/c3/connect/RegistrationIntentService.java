/*
 * Does the whole registration in one pass on the IntentService worker thread, so the network calls
 * stay off the main thread; each run registers again and overwrites the stored id.
 */
package com.c3.connect;

import android.app.IntentService;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.microsoft.windowsazure.messaging.NotificationHub;

/**
 * Registers this device's push token with the notification hub and keeps the registration id in
 * the default SharedPreferences under "registrationID".
 */
public class RegistrationIntentService extends IntentService {

    private static final String TAG = "RegIntentService";

    public RegistrationIntentService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            String token = FirebaseInstanceId.getInstance().getToken();
            NotificationHub hub = new NotificationHub(NotificationSettings.HubName,
                    NotificationSettings.HubListenConnectionString, this);
            // register sends the token to the hub, and the id comes from the registration it
            // returns.
            String registrationId = hub.register(token).getRegistrationId();
            PreferenceManager.getDefaultSharedPreferences(this).edit()
                    .putString("registrationID", registrationId).apply();
        } catch (Exception e) {
            // Any failure is only logged; nothing is written, so an earlier id stays stored.
            Log.e(TAG, "Failed to register with the notification hub", e);
        }
    }
}
