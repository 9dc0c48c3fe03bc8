package com.c3.connect;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import apiserver.ApiServer;

/**
 * Runs the app as its launcher does, against the API stand-in on this machine.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

	protected ApiServer api;
	protected Globals globals;

	@Before
	public void startApi() throws Exception {
		api = new ApiServer(0);
		globals = (Globals) RuntimeEnvironment.getApplication();
		PreferenceManager.getDefaultSharedPreferences(globals).edit().putString("apiUrl", api.getUrl()).commit();
		// Requests run when they are started; their results arrive when the main looper idles.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	@After
	public void stopApi() {
		api.stop();
	}

	/** Starts Splash with the extras given, and then the activity that it opens. */
	protected Main start(Intent extras) {
		Robolectric.buildActivity(Splash.class, new Intent(globals, Splash.class).putExtras(extras)).setup();
		Intent next = shadowOf(globals).getNextStartedActivity();
		Main main = Robolectric.buildActivity(Main.class, next).setup().get();
		idle();
		return main;
	}

	protected Main start() {
		return start(new Intent());
	}

	protected static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	protected static Field field(Class<?> type, String name) throws Exception {
		Field field = type.getDeclaredField(name);
		field.setAccessible(true);
		return field;
	}

	/** Pulls the container down, as a person does to refresh. */
	protected static void pullToRefresh(SwipeRefreshLayout swipe) throws Exception {
		((SwipeRefreshLayout.OnRefreshListener) field(SwipeRefreshLayout.class, "mListener").get(swipe)).onRefresh();
		idle();
	}

	protected static List<View> visibleChildren(ViewGroup group) {
		List<View> children = new ArrayList<>();
		for (int i = 0; i < group.getChildCount(); i++) {
			if (group.getChildAt(i).getVisibility() == View.VISIBLE) {
				children.add(group.getChildAt(i));
			}
		}
		return children;
	}
}
