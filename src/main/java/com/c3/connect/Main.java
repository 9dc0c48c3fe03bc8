package com.c3.connect;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTabHost;
import androidx.fragment.app.FragmentTransaction;

import org.xml.sax.Attributes;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Stack;

/**
 * Hosts the News, Events and Media tab groups (tabs 0, 1 and 2). Each tab keeps its own stack of
 * fragments, shown in realTabContent; back pops the current tab's stack.
 */
public class Main extends AppCompatActivity {

	// Set when the shown content must be fetched again instead of rebuilt from what is loaded.
	public static boolean refreshGroupContent = false;
	public static Typeface myriadTypeface;

	private static final String[] tabTags = { "NewsTabGroup", "EventsTabGroup", "MediaTabGroup" };
	private static final String[] pushCategories = { "news", "event", "media" };
	private final int[] tabHeadings = { R.string.id_news, R.string.id_events, R.string.id_media };

	private FragmentTabHost mTabHost;
	private HashMap<String, Stack<Fragment>> mStacks = new HashMap<>();
	private String mCurrentTab;
	private MenuItem btnShare;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		myriadTypeface = Typeface.create("sans-serif", Typeface.NORMAL);
		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);

		mTabHost = findViewById(android.R.id.tabhost);
		mTabHost.setup(this, getSupportFragmentManager(), R.id.realTabContent);
		for (int i = 0; i < tabTags.length; i++) {
			mStacks.put(tabTags[i], new Stack<Fragment>());
			mTabHost.addTab(mTabHost.newTabSpec(tabTags[i]).setIndicator(getString(tabHeadings[i]))
					.setContent(new TabHost.TabContentFactory() {
						public View createTabContent(String tag) {
							return new View(Main.this);
						}
					}));
		}

		// A tapped push opens the tab of its category; otherwise Media is shown.
		int tab = 2;
		if (getIntent().getBooleanExtra("nhLoaded", false)) {
			for (int i = 0; i < pushCategories.length; i++) {
				if (pushCategories[i].equalsIgnoreCase(getIntent().getStringExtra("nhCategory"))) {
					tab = i;
				}
			}
		}
		mTabHost.setCurrentTab(tab);
		mTabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
			public void onTabChanged(String tabId) {
				showTab(tabId);
			}
		});
		showTab(tabTags[tab]);

		checkGlobalAlerts();
	}

	// Shows the top of the tab's stack, creating the tab's first screen when it has none.
	private void showTab(String tabId) {
		mCurrentTab = tabId;
		Stack<Fragment> stack = mStacks.get(tabId);
		if (stack.isEmpty()) {
			Fragment fragment = tabId.equals("MediaTabGroup") ? new Media() : new NewsEvents();
			Bundle arguments = new Bundle();
			arguments.putString("ContentType", tabId);
			fragment.setArguments(arguments);
			stack.push(fragment);
		}
		pushFragments(tabId, getString(tabHeadings[Arrays.asList(tabTags).indexOf(tabId)]), stack.lastElement(), false, false);
	}

	public Main getMainActivity() {
		return this;
	}

	// An index that is not one of the tabs is left alone, as TabHost does on a device.
	public void setCurrentTab(int index) {
		if (index >= 0 && index < tabTags.length) {
			mTabHost.setCurrentTab(index);
		}
	}

	/**
	 * Shows the fragment in the tab's place, with the heading in the toolbar. shouldAdd puts it on
	 * the tab's stack; shouldAnimate slides it in.
	 */
	public void pushFragments(String tag, String heading, Fragment fragment, boolean shouldAnimate, boolean shouldAdd) {
		if (shouldAdd) {
			mStacks.get(tag).push(fragment);
		}
		// Through the activity's title, which the action bar takes again after onCreate.
		setTitle(heading);
		setShareButtonVisible(false);
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		if (shouldAnimate) {
			ft.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
		}
		ft.replace(R.id.realTabContent, fragment);
		ft.commit();
	}

	public void popFragments() {
		Stack<Fragment> stack = mStacks.get(mCurrentTab);
		stack.pop();
		setShareButtonVisible(false);
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		ft.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right);
		ft.replace(R.id.realTabContent, stack.lastElement());
		ft.commit();
	}

	@Override
	public void onBackPressed() {
		if (mStacks.get(mCurrentTab).size() > 1) {
			popFragments();
		} else {
			super.onBackPressed();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		getMenuInflater().inflate(R.menu.toolbar_menu, menu);
		btnShare = menu.findItem(R.id.btnShare);
		return true;
	}

	public void setShareButtonVisible(boolean visible) {
		if (btnShare != null) {
			btnShare.setVisible(visible);
		}
	}

	public void setShareButtonOnClickListener(MenuItem.OnMenuItemClickListener listener) {
		if (btnShare != null) {
			btnShare.setOnMenuItemClickListener(listener);
		}
	}

	/**
	 * Shows the group's global alert in the bar above the tabs, or hides the bar when there is
	 * none. A failed request leaves the bar as it is.
	 */
	public void checkGlobalAlerts() {
		HashMap<String, String> parameters = new HashMap<>();
		parameters.put("groupRef", ((Globals) getApplicationContext()).getGroupRef().toString());
		APIRequest apiRequest = new APIRequest(new WeakReference<>(getApplicationContext()), new APIRequestInterface() {
			@Override
			public void apiResultPreExecute() {}

			@Override
			public void apiResultCallback(APIResult apiResult) {
				if (apiResult.getApiResultCode() == 1) {
					String alert = (String) apiResult.getApiResultData();
					LinearLayout layoutGlobalAlerts = findViewById(R.id.layoutGlobalAlerts);
					((TextView) findViewById(R.id.lblGlobalAlert)).setText(alert);
					layoutGlobalAlerts.setVisibility(alert.trim().isEmpty() ? View.GONE : View.VISIBLE);
				}
			}

			@Override
			public void apiResultPostExecute() {}
		});
		apiRequest.setApiMethod("getGlobalAlerts");
		apiRequest.setApiHandler(new APIHandler() {
			private final StringBuilder alert = new StringBuilder();
			private boolean inAlert;

			@Override
			public Object getResultObject() {
				return alert.toString();
			}

			@Override
			public void startElement(String uri, String localName, String qName, Attributes attributes) {
				inAlert = qName.equalsIgnoreCase("Alert");
			}

			@Override
			public void endElement(String uri, String localName, String qName) {
				inAlert = false;
			}

			@Override
			public void characters(char[] ch, int start, int length) {
				if (inAlert) {
					alert.append(ch, start, length);
				}
			}
		});
		apiRequest.setApiParams(parameters);
		apiRequest.execute();
	}
}
