/*
 * Checks the push path from end to end. A broadcast with a push's extras must post exactly one
 * notification whose tap intent opens Main, or Splash when no group is set. Main started with that
 * tap intent's extras opens the tab of the push's category. A new device token starts
 * RegistrationIntentService, which stores a registration id in the default shared preferences.
 */
package com.c3.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.TabHost;

import org.junit.Test;
import org.robolectric.Robolectric;

public class PushTest extends AppTest {

	private Notification push(Intent extras) {
		// The push is sent as a broadcast with the C2DM receive action, and its extras are the
		// push's fields.
		globals.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtras(extras));
		idle();
		NotificationManager manager = (NotificationManager) globals.getSystemService(Context.NOTIFICATION_SERVICE);
		// Exactly one notification must exist, so a push that posted twice, or none, fails here.
		assertEquals(1, shadowOf(manager).getAllNotifications().size());
		return shadowOf(manager).getAllNotifications().get(0);
	}

	@Test
	public void pushPostsANotificationThatOpensMainOnItsCategory() {
		start();
		Notification notification = push(new Intent().putExtra("message", "Doors open at 6.")
				.putExtra("title", "Christmas Eve").putExtra("badge", "2").putExtra("category", "event"));

		assertEquals("Christmas Eve", notification.extras.getString(Notification.EXTRA_TITLE));
		assertEquals("Doors open at 6.", notification.extras.getString(Notification.EXTRA_TEXT));
		assertEquals("C3SmartSite_Generic_Channel", notification.getChannelId());
		Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
		assertEquals(Main.class.getName(), tap.getComponent().getClassName());
		// nhLoaded and nhCategory are what Main reads on start to pick the tab, as
		// tappedPushOpensTheTabOfItsCategory shows.
		assertTrue(tap.getBooleanExtra("nhLoaded", false));
		assertEquals("event", tap.getStringExtra("nhCategory"));
	}

	@Test
	public void pushWithoutTitleOrGroupOpensSplash() {
		start();
		globals.setGroupRef(null);
		Notification notification = push(new Intent().putExtra("message", "Hello").putExtra("category", "news"));

		// With no title in the push, the notification falls back to "Member App".
		assertEquals("Member App", notification.extras.getString(Notification.EXTRA_TITLE));
		assertEquals(Splash.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
	}

	@Test
	public void tappedPushOpensTheTabOfItsCategory() {
		Main main = start(new Intent().putExtra("nhLoaded", true).putExtra("nhCategory", "event"));

		assertEquals(1, ((TabHost) main.findViewById(android.R.id.tabhost)).getCurrentTab());
		assertEquals("Events", main.getSupportActionBar().getTitle().toString());
		assertEquals("event", api.requests.get(api.requests.size() - 1).get("contentType"));
		// A plain start() with no push extras lands on tab 2, so the tab 1 above came from the
		// extras alone.
		assertEquals(2, ((TabHost) start().findViewById(android.R.id.tabhost)).getCurrentTab());
	}

	@Test
	public void newTokenRegistersWithTheHub() {
		PushIDService service = Robolectric.buildService(PushIDService.class).create().get();
		service.onNewToken("token");
		// onNewToken is expected to start RegistrationIntentService rather than register by
		// itself.
		Intent registration = shadowOf(globals).getNextStartedService();
		assertEquals(RegistrationIntentService.class.getName(), registration.getComponent().getClassName());

		// onHandleIntent is called directly, so the registration runs on the test thread before
		// the preference is checked.
		Robolectric.buildService(RegistrationIntentService.class, registration).create().get().onHandleIntent(registration);
		assertFalse(PreferenceManager.getDefaultSharedPreferences(globals).getString("registrationID", "").isEmpty());
	}
}
