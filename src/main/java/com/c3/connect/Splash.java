package com.c3.connect;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.microsoft.windowsazure.notifications.NotificationsManager;

/**
 * Launcher. Prepares the app for the group it is built for, registers the push handler, and opens
 * Main with the extras it was started with, such as those of a tapped push.
 */
public class Splash extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);

		Globals globals = (Globals) getApplicationContext();
		globals.setGroupRef(Integer.valueOf(getString(R.string.group_ref)));
		globals.setIsInitialized(true);

		NotificationsManager.handleNotifications(this, NotificationSettings.SenderId, PushHandler.class);

		Intent intent = new Intent(this, Main.class);
		if (getIntent().getExtras() != null) {
			intent.putExtras(getIntent().getExtras());
		}
		startActivity(intent);
		finish();
	}
}
