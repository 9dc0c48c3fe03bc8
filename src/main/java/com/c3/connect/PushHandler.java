/*
 * Turns each incoming push bundle into a system notification. onReceive reads the message, the
 * title (default "Member App"), an optional badge and an optional category, stores the context,
 * then calls sendNotification. That method builds a high-importance notification whose tap opens
 * Main when a group reference exists, or Splash otherwise, and passes the category along as an
 * extra. A numeric badge value also sets the launcher icon's badge count.
 */
package com.c3.connect;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.microsoft.windowsazure.notifications.NotificationsHandler;

import me.leolin.shortcutbadger.ShortcutBadger;

public class PushHandler extends NotificationsHandler {

    @SuppressWarnings("unused")
    private static final int NOTIFICATION_ID = 1;

    private Context ctx;

    @SuppressWarnings("deprecation")
    @Override
    public void onReceive(Context context, Bundle bundle) {
        // sendNotification reads this field, so it has to be set before that call.
        ctx = context;

        String raw = bundle.getString("message");
        String title = "Member App";
        if (bundle.containsKey("title")) {
            title = bundle.getString("title");
        }

        String badge = null;
        if (bundle.containsKey("badge")) {
            badge = bundle.getString("badge");
        }

        String category = null;
        if (bundle.containsKey("category")) {
            category = bundle.getString("category");
        }

        sendNotification(raw, title, badge, category);
    }

    private void sendNotification(String msg, String title, String badge, String category) {

        Intent intent;
        // This random value is used both as the notification id and as the PendingIntent request
        // code, so separate pushes appear as separate notifications, each with its own intent.
        int notifyId = Globals.getRandomNumber(0, 1000000000);

        // A stored group reference means the app can open Main directly; without one the tap goes
        // through Splash first.
        if (((Globals)ctx.getApplicationContext()).getGroupRef() != null) {
            intent = new Intent(ctx, Main.class);
        } else {
            intent = new Intent(ctx, Splash.class);
        }

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // These extras tell the opened activity that it came from a notification and which
        // category the push carried, which may be null.
        intent.putExtra("nhLoaded", true);
        intent.putExtra("nhCategory", category);

        String CHANNEL_ID = "C3SmartSite_Generic_Channel";
        CharSequence CHANNEL_NAME = "C3SmartSite_Generic";
        int IMPORTANCE = NotificationManager.IMPORTANCE_HIGH;

        NotificationManager mNotificationManager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        PendingIntent contentIntent;

        // FLAG_ONE_SHOT lets the intent fire only once, and FLAG_IMMUTABLE gives the mutability
        // flag that API 31 and later require.
        contentIntent = PendingIntent.getActivity(ctx, notifyId, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

        // Creating a channel that already exists does not reset it, so doing this on every push
        // keeps a single channel.
        NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, IMPORTANCE);
        if (mNotificationManager != null) {
            mNotificationManager.createNotificationChannel(notificationChannel);
        }

        Uri notification_bell = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // Posted on the channel created above, or it is not shown on API 26 and later.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(ctx, CHANNEL_ID)
                .setSmallIcon(getNotificationIcon()) // notification icon
                .setLargeIcon(BitmapFactory.decodeResource(ctx.getResources(), R.mipmap.ic_launcher))
                .setContentTitle(title) // title for notification
                .setStyle(new NotificationCompat.BigTextStyle().bigText(msg))
                .setSound(notification_bell)
                .setContentText(msg); // message for notification


        mBuilder.setColor(ContextCompat.getColor(ctx, R.color.PushNotificationColor));

        mBuilder.setContentIntent(contentIntent);
        Notification n = mBuilder.build();

        n.flags |= Notification.FLAG_AUTO_CANCEL;
        // Clear notification when selected
        mBuilder.setAutoCancel(true);

        if (mNotificationManager != null) {
            // The notification is built again here, so the auto-cancel setting from the builder
            // applies.
            mNotificationManager.notify(notifyId, mBuilder.build());
        }

        // A badge that is not an integer, such as "abc", is ignored and the launcher badge is left
        // unchanged.
        if (badge != null) {
            try {
                int badgeNum = Integer.parseInt(badge);
                ShortcutBadger.applyCount(ctx, badgeNum);
            } catch(Exception ex) {

            }

        }
    }

    private int getNotificationIcon() {
        return R.drawable.notification_icon;
    }
}
