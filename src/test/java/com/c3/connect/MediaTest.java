/*
 * Drives the Media tab through a started app against the local API server from AppTest. The tests
 * check the rows built from group 1's feed, the parameters each request sends and the global
 * alert. They also cover local search, refresh, row and live-video taps, a group with no media,
 * and both failure paths. Each test starts from Splash, so groupRef comes from the app's
 * resources, and request parameters are read from api.requests in arrival order.
 */
package com.c3.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.Map;

public class MediaTest extends AppTest {

	/**
	 * Text of the TextView with this id inside a row.
	 */
	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void startShowsMediaRowsOfTheGroup() {
		Main main = start();

		LinearLayout rows = main.findViewById(R.id.layoutMediaItemsContainer);
		// Group 1 has three media items, and the tab opens on Media since no push extras are
		// given.
		assertEquals(3, visibleChildren(rows).size());
		assertEquals("Media", main.getSupportActionBar().getTitle().toString());
		View first = rows.getChildAt(0);
		assertEquals("Hope in the Waiting", text(first, R.id.lblMediaItemHeadline));
		assertEquals("Speaker: Ann Reyes", text(first, R.id.lblMediaItemDetailLine1));
		assertEquals("Posted 12/06/2026", text(first, R.id.lblMediaItemDetailLine2));
		// The last request is the feed: audio by default, with an empty search term.
		assertEquals(Map.of("apiMethod", "getMediaFeed", "groupRef", "1", "mediaType", "audio", "searchTerm", ""), api.requests.get(api.requests.size() - 1));
		assertEquals(View.VISIBLE, main.findViewById(R.id.layoutGlobalAlerts).getVisibility());
		assertEquals("Sunday services move to the gym this week.", ((TextView) main.findViewById(R.id.lblGlobalAlert)).getText().toString());
		// The second item has a blank thumb: its error image shows without a load
		assertEquals(View.VISIBLE, rows.getChildAt(1).findViewById(R.id.imgMediaItemError).getVisibility());
		// Prints each row to the test output.
		for (View row : visibleChildren(rows)) {
			System.out.println("Media row: " + text(row, R.id.lblMediaItemHeadline) + " | "
					+ text(row, R.id.lblMediaItemDetailLine1) + " | " + text(row, R.id.lblMediaItemDetailLine2));
		}
	}

	@Test
	public void videosFetchesAgainWithTheVideoType() {
		Main main = start();
		// The videos button sends a new feed request rather than filtering the loaded rows.
		main.findViewById(R.id.btnMediaTypeVideos).performClick();
		idle();

		assertEquals("video", api.requests.get(api.requests.size() - 1).get("mediaType"));
		LinearLayout rows = main.findViewById(R.id.layoutMediaItemsContainer);
		assertEquals(1, rows.getChildCount());
		assertEquals("Christmas Choir Rehearsal", text(rows.getChildAt(0), R.id.lblMediaItemHeadline));
		// The one video row hides its first detail line.
		assertEquals(View.GONE, rows.getChildAt(0).findViewById(R.id.lblMediaItemDetailLine1).getVisibility());
	}

	@Test
	public void searchHidesRowsWithoutANewRequest() {
		Main main = start();
		// The count is kept to show that searching sends nothing.
		int requests = api.requests.size();
		((EditText) main.findViewById(R.id.txtMediaSearch)).setText("ANN REYES");
		idle();

		LinearLayout rows = main.findViewById(R.id.layoutMediaItemsContainer);
		// The term differs in case from the data yet matches the first and third rows; the second
		// is hidden, not removed.
		assertEquals(2, visibleChildren(rows).size());
		assertEquals(View.GONE, rows.getChildAt(1).getVisibility());
		assertEquals(requests, api.requests.size());
	}

	@Test
	public void pullToRefreshFetchesAgainAndChecksAlerts() throws Exception {
		Main main = start();
		int requests = api.requests.size();
		pullToRefresh(main.findViewById(R.id.swipeMediaContainer));

		// A pull makes two requests, the global alert check first and then the feed again.
		assertEquals(requests + 2, api.requests.size());
		assertEquals("getGlobalAlerts", api.requests.get(requests).get("apiMethod"));
		assertEquals(3, ((LinearLayout) main.findViewById(R.id.layoutMediaItemsContainer)).getChildCount());
	}

	@Test
	public void rowTapShowsItsSourceInsideTheTabAndBackReturns() {
		Main main = start();
		((LinearLayout) main.findViewById(R.id.layoutMediaItemsContainer)).getChildAt(2).performClick();
		idle();

		// The third row opens its source in a WebContent pushed onto the Media tab's stack.
		WebView webView = main.findViewById(R.id.wvWebsite);
		assertEquals("https://www.church.example/media/103", shadowOf(webView).getLastLoadedUrl());
		// Back pops that screen, and the Media list is rebuilt with its three rows.
		main.onBackPressed();
		idle();
		assertEquals(3, ((LinearLayout) main.findViewById(R.id.layoutMediaItemsContainer)).getChildCount());
	}

	@Test
	public void liveVideosOpensTheBrowser() {
		Main main = start();
		main.findViewById(R.id.btnMediaLiveVideos).performClick();

		// No idle is needed: the tap starts the browser intent at once.
		Intent browser = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals("https://www.church.example/live-videos", browser.getDataString());
	}

	@Test
	public void groupWithoutMediaShowsTheNoItemsPanelAndNoAlert() throws Exception {
		Main main = start();
		// Group 2 has no media and no alert; the change takes effect on the next request.
		globals.setGroupRef(2);
		pullToRefresh(main.findViewById(R.id.swipeMediaContainer));

		assertEquals(View.VISIBLE, main.findViewById(R.id.layoutNoItemsAvailable).getVisibility());
		assertEquals("There is no media available yet.", ((TextView) main.findViewById(R.id.lblNoDataHeading)).getText().toString());
		assertEquals(View.GONE, main.findViewById(R.id.layoutGlobalAlerts).getVisibility());
		// Its button asks for a tab that Main does not hold: the Media tab and its panel stay
		main.findViewById(R.id.btnGroupsMain).performClick();
		idle();
		// Index 2 is still the Media tab.
		assertEquals(2, ((TabHost) main.findViewById(android.R.id.tabhost)).getCurrentTab());
		assertEquals(View.VISIBLE, main.findViewById(R.id.layoutNoItemsAvailable).getVisibility());
		// Items that arrive on a later refresh show again
		globals.setGroupRef(1);
		pullToRefresh(main.findViewById(R.id.swipeMediaContainer));
		assertEquals(View.GONE, main.findViewById(R.id.layoutNoItemsAvailable).getVisibility());
		assertEquals(3, visibleChildren((LinearLayout) main.findViewById(R.id.layoutMediaItemsContainer)).size());
		// The container itself is visible again, not only its rows.
		assertEquals(View.VISIBLE, main.findViewById(R.id.layoutMediaItemsContainer).getVisibility());
	}

	@Test
	public void unreachableApiOpensNetworkError() {
		Main main = start();
		// With the server stopped the connection fails, which APIRequest reports as code 3.
		api.stop();
		main.findViewById(R.id.btnMediaTypeVideos).performClick();
		// Idles the main looper while moving its clock a second ahead.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

		// Code 3 leads to NetworkError being started and Main finishing.
		assertEquals(NetworkError.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		assertTrue(main.isFinishing());
	}

	@Test
	public void httpErrorShowsTheErrorAlert() throws Exception {
		// Port 0 lets the system pick a free port.
		HttpServer failing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		// Every request gets status 500 with no body, which APIRequest reports as code 2.
		failing.createContext("/", exchange -> { exchange.sendResponseHeaders(500, -1); exchange.close(); });
		failing.start();
		// Overrides the address set in startApi before start, so every request, the first feed
		// included, goes to this server.
		android.preference.PreferenceManager.getDefaultSharedPreferences(globals).edit()
				.putString("apiUrl", "http://127.0.0.1:" + failing.getAddress().getPort() + "/").commit();
		Main main = start();
		main.findViewById(R.id.btnMediaTypeVideos).performClick();
		idle();
		// Stopped once the queued requests have run and the dialog is up.
		failing.stop(0);

		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Something went wrong. Please try again.", shadowOf(alert).getMessage().toString());
		// Nothing has loaded; typing a search term leaves the screen as it is
		((EditText) main.findViewById(R.id.txtMediaSearch)).setText("hope");
		// With no feed loaded, the search leaves the list empty.
		assertEquals(0, ((LinearLayout) main.findViewById(R.id.layoutMediaItemsContainer)).getChildCount());
	}
}
