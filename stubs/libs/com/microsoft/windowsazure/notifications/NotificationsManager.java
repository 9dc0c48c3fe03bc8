// Stand-in for the Azure notifications handler library, which no registry here serves: keeps the
// handler class that NotificationsBroadcastReceiver delivers pushes to. The push server itself
// is not rebuilt, so the sender id registers nothing.
package com.microsoft.windowsazure.notifications;

import android.content.Context;

public class NotificationsManager {

    static final String PREFERENCES = "com.microsoft.windowsazure.notifications";
    static final String HANDLER_CLASS = "handlerClass";

    public static void handleNotifications(Context context, String senderId,
            Class<? extends NotificationsHandler> notificationsHandlerClass) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
                .putString(HANDLER_CLASS, notificationsHandlerClass.getName()).apply();
    }
}
