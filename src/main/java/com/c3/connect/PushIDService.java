/*
 * Firebase messaging service that starts RegistrationIntentService whenever a new token is issued.
 * Received messages get only the default Firebase handling.
 */
package com.c3.connect;

import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

@SuppressWarnings("unused")
public class PushIDService extends FirebaseMessagingService {

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);

        startService(new Intent(this, RegistrationIntentService.class));
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);
    }
}
