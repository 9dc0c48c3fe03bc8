/*
 * Exercises Main's news and events tabs against the test API server that AppTest holds. It covers
 * the rows each feed lists, what a tapped item posts to its detail WebView, the calendar insert,
 * sharing, back and refresh, and the empty panel. PostedWebView records WebView.postUrl calls so
 * those posts can be checked. Each test opens a tab with openTab, which starts Main, switches tab
 * and idles; most then tap a row with openItem before acting on the detail.
 */
package com.c3.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.CalendarContract;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Installing PostedWebView as the WebView shadow for every test in this class lets each test read
 * back the URL and form body that a tapped item posts.
 */
@Config(shadows = NewsEventsTest.PostedWebView.class)
public class NewsEventsTest extends AppTest {

	/** Keeps what a WebView is posted, which Robolectric's WebView drops. */
	@Implements(WebView.class)
	public static class PostedWebView extends ShadowWebView {
		String postedUrl, postedData;

		@Implementation
		protected void postUrl(String url, byte[] postData) {
			postedUrl = url;
			// The bytes are decoded with the platform default charset, which is enough for the
			// plain ASCII form bodies compared below.
			postedData = new String(postData);
		}
	}

	/**
	 * Tab 0 lists news and tab 1 lists events, as the tests below check through the rows and the
	 * requested contentType.
	 */
	private Main openTab(int tab) {
		Main main = start();
		main.setCurrentTab(tab);
		idle();
		return main;
	}

	/**
	 * Clicks the row at the given index in the list container and returns the detail WebView,
	 * after idling so the tap's work has run.
	 */
	private WebView openItem(Main main, int row) {
		((LinearLayout) main.findViewById(R.id.layoutNewsEventsItemsContainer)).getChildAt(row).performClick();
		idle();
		return main.findViewById(R.id.wvNewsEventsDetail);
	}

	private static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	@Test
	public void eventsTabListsTheGroupsEvents() {
		Main main = openTab(1);

		// The last request the server recorded is the feed the events tab asked for, so its
		// contentType must be "event".
		assertEquals("event", api.requests.get(api.requests.size() - 1).get("contentType"));
		LinearLayout rows = main.findViewById(R.id.layoutNewsEventsItemsContainer);
		assertEquals(3, rows.getChildCount());
		assertEquals("Christmas Eve Service", text(rows.getChildAt(0), R.id.lblNewsEventsItemHeadline));
		// Row 0 shows its date on the first detail line and its start and end times, as "07:00 PM
		// - 08:30 PM", on the second.
		assertEquals("12/24/2026", text(rows.getChildAt(0), R.id.lblNewsEventsItemDetailLine1));
		assertEquals("07:00 PM - 08:30 PM", text(rows.getChildAt(0), R.id.lblNewsEventsItemDetailLine2));
		// Row 1 has no times, so its second line reads "All day" instead of a time range.
		assertEquals("All day", text(rows.getChildAt(1), R.id.lblNewsEventsItemDetailLine2));
	}

	@Test
	public void newsTabListsNewsAndATapPostsTheNewsItem() {
		Main main = openTab(0);
		LinearLayout rows = main.findViewById(R.id.layoutNewsEventsItemsContainer);
		assertEquals("Posted 12/10/2026", text(rows.getChildAt(0), R.id.lblNewsEventsItemDetailLine1));
		assertEquals("Thank you for 420 bags of groceries.", text(rows.getChildAt(0), R.id.lblNewsEventsItemDetailLine2));

		WebView webView = openItem(main, 0);
		// The whole form body is compared, so a change in parameter order or an extra parameter
		// fails the test.
		assertEquals("apiMethod=displayWebView&contentId=201&contentType=news", ((PostedWebView) shadowOf(webView)).postedData);
		// A news item's detail keeps the action container hidden.
		assertEquals(View.GONE, main.findViewById(R.id.layoutViewActionContainer).getVisibility());
	}

	@Test
	public void eventTapPostsTheEventToTheApi() {
		Main main = openTab(1);
		PostedWebView posted = (PostedWebView) shadowOf(openItem(main, 0));

		// The detail is posted to the same API address the feeds use, not to a separate page URL.
		assertEquals(api.getUrl(), posted.postedUrl);
		assertEquals("apiMethod=displayWebView&contentId=301&contentType=event", posted.postedData);
		assertEquals("Events", ((Toolbar) main.findViewById(R.id.toolbar)).getTitle().toString());
	}

	@Test
	public void addToCalendarInsertsTheEventsTimes() throws Exception {
		Main main = openTab(1);
		openItem(main, 0);
		main.findViewById(R.id.btnNewsEventsAddToCalendar).performClick();

		Intent insert = shadowOf(main).getNextStartedActivity();
		// Expected times are parsed with the pattern the list shows, in Locale.US so "PM" parses
		// under any default locale; both sides use the JVM's default time zone.
		SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.US);
		assertEquals(Intent.ACTION_INSERT, insert.getAction());
		assertEquals(format.parse("12/24/2026 07:00 PM").getTime(), insert.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0));
		assertEquals(format.parse("12/24/2026 08:30 PM").getTime(), insert.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0));
		assertEquals("Christmas Eve Service", insert.getStringExtra(CalendarContract.Events.TITLE));
		assertEquals("Carols and candles in the main hall.", insert.getStringExtra(CalendarContract.Events.DESCRIPTION));
		// A timed event carries no all-day extra at all, not even one set to false.
		assertFalse(insert.hasExtra(CalendarContract.EXTRA_EVENT_ALL_DAY));
	}

	@Test
	public void allDayEventIsInsertedAllDay() {
		Main main = openTab(1);
		openItem(main, 1);
		main.findViewById(R.id.btnNewsEventsAddToCalendar).performClick();

		// Row 1 is the event the list shows as "All day", so the insert must say so.
		assertTrue(shadowOf(main).getNextStartedActivity().getBooleanExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, false));
	}

	@Test
	public void eventWithoutADateShowsTheToast() {
		Main main = openTab(1);
		// Row 2 has no date, so the button must start nothing and show the generic error toast
		// instead.
		openItem(main, 2);
		main.findViewById(R.id.btnNewsEventsAddToCalendar).performClick();

		assertNull(shadowOf(main).getNextStartedActivity());
		assertEquals("Something went wrong. Please try again.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void finishedPageSharesTheItemsUrl() {
		Main main = openTab(1);
		WebView webView = openItem(main, 0);
		MenuItem share = ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().findItem(R.id.btnShare);
		// Share stays hidden until the detail page has finished loading.
		assertFalse(share.isVisible());

		// onPageFinished is called on the client by hand, since Robolectric's WebView loads no
		// page.
		shadowOf(webView).getWebViewClient().onPageFinished(webView, api.getUrl());
		assertTrue(share.isVisible());
		((Toolbar) main.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.btnShare, 0);
		Intent chooser = shadowOf(main).getNextStartedActivity();
		// Share goes through a chooser, so the ACTION_SEND intent itself sits in the chooser's
		// EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		// The shared text is the item's own web address from the feed data, not the API address
		// passed to onPageFinished.
		assertEquals("https://www.church.example/events/301", send.getStringExtra(Intent.EXTRA_TEXT));

		// Leaving the detail hides the share button again
		main.onBackPressed();
		idle();
		assertFalse(share.isVisible());
	}

	@Test
	public void scriptWindowWithoutALinkOpensNothing() {
		Main main = openTab(1);
		WebView webView = openItem(main, 0);
		WebChromeClient chrome = shadowOf(webView).getWebChromeClient();
		// A script's window.open without a tap gives no link: nothing opens
		assertFalse(chrome.onCreateWindow(webView, false, false, null));
		// Returning false from onCreateWindow means no new window is made, and no other activity
		// is started in its place.
		assertNull(shadowOf(main).getNextStartedActivity());
	}

	@Test
	public void backWalksTheWebViewHistoryThenReturnsToTheList() throws Exception {
		Main main = openTab(1);
		WebView webView = openItem(main, 0);
		// Making canGoBack true means the WebView's back key should step through page history
		// instead of leaving the detail.
		shadowOf(webView).setCanGoBack(true);
		// The key reaches the WebView's own key listener, as on a device
		Object listeners = field(View.class, "mListenerInfo").get(webView);
		// Android offers no getter for an installed OnKeyListener, so it is read from View's
		// private listener holder by reflection, using the framework's own field names.
		View.OnKeyListener keys = (View.OnKeyListener) field(listeners.getClass(), "mOnKeyListener").get(listeners);
		assertTrue(keys.onKey(webView, KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		// The key is consumed and exactly one goBack is made on the WebView.
		assertEquals(1, shadowOf(webView).getGoBackInvocations());

		// The activity's back, unlike the WebView key, leaves the detail, and the three event rows
		// show again.
		main.onBackPressed();
		idle();
		assertEquals(3, ((LinearLayout) main.findViewById(R.id.layoutNewsEventsItemsContainer)).getChildCount());
	}

	@Test
	public void refreshWithTheApiUnreachableOpensNetworkError() throws Exception {
		Main main = openTab(0);
		// Stopping the server makes the refresh's request fail to connect.
		api.stop();
		pullToRefresh(main.findViewById(R.id.swipeNewsEventsContainer));

		assertEquals(NetworkError.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		// Main finishes itself once it has started NetworkError, so back from there does not
		// return to the stale list.
		assertTrue(main.isFinishing());
	}

	@Test
	public void groupWithoutEventsShowsTheNoEventsPanel() {
		Main main = start();
		// The group is changed before switching to the events tab, so the feed is asked for group
		// 2, which the test expects to have no events.
		globals.setGroupRef(2);
		main.setCurrentTab(1);
		idle();
		assertEquals(View.VISIBLE, main.findViewById(R.id.layoutNewsEventsNoItems).getVisibility());
		assertEquals("There are no upcoming events.", text(main.findViewById(R.id.layoutNewsEventsNoItems), R.id.lblNoDataHeading));
	}
}
