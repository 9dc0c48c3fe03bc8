// Stand-in for the Azure notifications handler library, which no registry here serves: receives
// com.google.android.c2dm.intent.RECEIVE and hands the push's extras to a new instance of the
// handler class registered with NotificationsManager.handleNotifications.
package com.microsoft.windowsazure.notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NotificationsBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String handlerClass = context.getSharedPreferences(NotificationsManager.PREFERENCES, Context.MODE_PRIVATE)
                .getString(NotificationsManager.HANDLER_CLASS, null);
        if (handlerClass == null || intent.getExtras() == null) {
            return;
        }
        try {
            NotificationsHandler handler = (NotificationsHandler) Class.forName(handlerClass).getDeclaredConstructor().newInstance();
            handler.onReceive(context, intent.getExtras());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + handlerClass, e);
        }
    }
}
