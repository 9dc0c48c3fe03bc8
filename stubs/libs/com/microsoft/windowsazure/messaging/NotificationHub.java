// Stand-in for Azure Notification Hubs messaging, which no registry here serves. The hub is a
// push server and is not rebuilt: register gives the token a registration id derived from the hub
// and the token, as the server would hand one back.
package com.microsoft.windowsazure.messaging;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class NotificationHub {

    private final String notificationHubPath;
    private final String connectionString;

    public NotificationHub(String notificationHubPath, String connectionString, Context context) {
        this.notificationHubPath = notificationHubPath;
        this.connectionString = connectionString;
    }

    public Registration register(String pnsHandle) throws Exception {
        String key = connectionString + "|" + notificationHubPath + "|" + pnsHandle;
        return new Registration(UUID.nameUUIDFromBytes(key.getBytes(StandardCharsets.UTF_8)).toString());
    }
}
