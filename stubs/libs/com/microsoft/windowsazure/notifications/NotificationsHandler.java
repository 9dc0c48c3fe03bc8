// Stand-in for the Azure notifications handler library, which no registry here serves: the base
// class of the app's push handler. NotificationsBroadcastReceiver hands each push to onReceive.
package com.microsoft.windowsazure.notifications;

import android.content.Context;
import android.os.Bundle;

public abstract class NotificationsHandler {

    public abstract void onReceive(Context context, Bundle bundle);
}
