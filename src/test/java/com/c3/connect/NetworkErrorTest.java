/*
 * Drives the NetworkError screen's retry button and checks where it leads: to Main when the app is
 * marked initialized and a network is active, to Splash when isInitialized was not set to true,
 * and nowhere when no active network is reported, after which back moves the task to the
 * background. Each test sets up the shared globals from AppTest first, then builds a fresh screen
 * through retry().
 */
package com.c3.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

public class NetworkErrorTest extends AppTest {

	private NetworkError retry() {
		NetworkError screen = Robolectric.buildActivity(NetworkError.class).setup().get();
		screen.findViewById(R.id.btnNetworkError).performClick();
		// Lets the main looper run tasks scheduled up to 1.5 seconds ahead, so delayed work
		// started by the click has run before the checks.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
		return screen;
	}

	@Test
	public void retryOnlineReturnsToMain() {
		globals.setIsInitialized(true);
		NetworkError screen = retry();

		assertEquals(Main.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		assertTrue(screen.isFinishing());
	}

	@Test
	public void retryOnlineBeforeTheAppIsReadyGoesToSplash() {
		NetworkError screen = retry();

		assertEquals(Splash.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void retryOfflineStaysAndBackLeavesTheApp() {
		globals.setIsInitialized(true);
		// With no active network info, code that asks ConnectivityManager sees the device as
		// offline.
		shadowOf((ConnectivityManager) globals.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		NetworkError screen = retry();

		assertNull(shadowOf(screen).getNextStartedActivity());
		assertFalse(screen.isFinishing());
		assertEquals(View.INVISIBLE, screen.findViewById(R.id.progressNetworkError).getVisibility());
		screen.onBackPressed();
		assertTrue(shadowOf(screen).isTaskMovedToBack());
	}
}
