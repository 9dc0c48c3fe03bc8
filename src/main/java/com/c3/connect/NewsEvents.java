/*
 * Fetches a group's news or events feed through APIRequest with NewsEventsHandler and builds one
 * striped row per item in a swipe-to-refresh list. onResume sends the user to Splash when the app
 * is not initialized, fetches when nothing is loaded yet, and otherwise rebuilds rows from the
 * kept newsEventsData; a pull fetches again. A result with code 1 replaces the data, code 3 opens
 * NetworkError and finishes the activity, and any other code shows the error dialog.
 */
package com.c3.connect;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * Lists the group's news or events, by the tab group in its ContentType argument. A row tap shows
 * the item in NewsEventsDetail inside the same tab.
 */
public class NewsEvents extends BaseFragment {

	/**
	 * tabTag is the tab group that holds this fragment; contentType is the API value derived from
	 * it.
	 */
	private String tabTag, contentType;
	private View mainView;
	private LayoutInflater inflater;
	private LinearLayout layoutNewsEventsItemsContainer;
	private SwipeRefreshLayout swipeNewsEventsContainer;
	/**
	 * Null until the first successful fetch; it outlives view recreation, so returning to this
	 * screen rebuilds rows without a new request.
	 */
	private NewsEventsData newsEventsData;

	// Alert Dialog Manager
	private AlertDialogManager alertDialog = new AlertDialogManager();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Kept for setupItem, which inflates rows after the request returns.
		this.inflater = inflater;
		mainView = inflater.inflate(R.layout.news_events, container, false);
		layoutNewsEventsItemsContainer = mainView.findViewById(R.id.layoutNewsEventsItemsContainer);

		// The contentType values that NewsEventsDetail posts for the same tab groups
		tabTag = getArguments().getString("ContentType");
		// Any tag other than EventsTabGroup, such as NewsTabGroup, asks for news.
		contentType = tabTag.equals("EventsTabGroup") ? "event" : "news";

		swipeNewsEventsContainer = mainView.findViewById(R.id.swipeNewsEventsContainer);
		swipeNewsEventsContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				getNewsEventsData();
			}
		});
		return mainView;
	}

	@Override
	public void onResume() {
		super.onResume();

		// Checked before anything reads groupRef, which Splash sets along with the initialized
		// flag.
		if (!((Globals) getActivity().getApplicationContext()).getIsInitialized()) {
			// Redirect to Splash
			Intent intent = new Intent(getActivity(), Splash.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			getActivity().finish();
		} else if (newsEventsData == null) {
			getNewsEventsData();
		} else {
			setupFragment();
		}
	}

	public void getNewsEventsData() {
		HashMap<String, String> parameters = new HashMap<>();
		parameters.put("groupRef", ((Globals) getActivity().getApplicationContext()).getGroupRef().toString());
		parameters.put("contentType", contentType);
		APIRequest apiRequest = new APIRequest(new WeakReference<>(getActivity().getApplicationContext()), new APIRequestInterface() {
			@Override
			public void apiResultPreExecute() {
				// The spinner shows for the first load as well as for a pull.
				swipeNewsEventsContainer.setRefreshing(true);
			}

			@Override
			public void apiResultCallback(APIResult apiResult) {
				// Stopped first so it does not keep spinning, whatever the result code.
				swipeNewsEventsContainer.setRefreshing(false);
				switch (apiResult.getApiResultCode()) {
					// Success
					case 1:
						newsEventsData = (NewsEventsData) apiResult.getApiResultData();
						setupFragment();
						break;
					// Network error
					case 3:
						Intent i = new Intent(getActivity(), NetworkError.class);
						i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(i);
						getActivity().finish();
						break;
					// Multiple errors or unknown
					default:
						// Code 2 and any other code land here; the rows already shown stay as they
						// were.
						alertDialog.showAlertDialog(getActivity(), getString(R.string.error), getString(R.string.error_unexpected_text), false, true);
				}
			}

			@Override
			public void apiResultPostExecute() {}
		});
		apiRequest.setApiMethod("getNewsEventsFeed");
		apiRequest.setApiHandler(new NewsEventsHandler());
		apiRequest.setApiParams(parameters);
		apiRequest.execute();
	}

	public void setupFragment() {
		// Cleared first so a refresh replaces rows rather than appending a second set.
		layoutNewsEventsItemsContainer.removeAllViews();
		// The id list length is the item count; the other lists are read at the same indexes.
		boolean noItems = newsEventsData.getId().isEmpty();
		mainView.findViewById(R.id.layoutNewsEventsNoItems).setVisibility(noItems ? View.VISIBLE : View.GONE);
		((TextView) mainView.findViewById(R.id.lblNoDataHeading)).setText(contentType.equals("event") ? R.string.news_events_no_events : R.string.news_events_no_news);
		for (int i = 0; i < newsEventsData.getId().size(); i++) {
			layoutNewsEventsItemsContainer.addView(setupItem(i));
		}
	}

	private View setupItem(final int i) {
		View view = inflater.inflate(R.layout.news_events_item, (ViewGroup) mainView, false);
		// Rows alternate colours: index 0 takes the even stripe, 1 the odd, 2 the even again.
		view.findViewById(R.id.layoutNewsEventsItemWrap).setBackgroundResource(i % 2 == 0 ? R.color.TableStripeEven : R.color.TableStripeOdd);

		// Headline, then the date and times of an event, or the posted date and blurb of news
		((TextView) view.findViewById(R.id.lblNewsEventsItemHeadline)).setText(newsEventsData.getTitle().get(i));
		TextView lblDetailLine1 = view.findViewById(R.id.lblNewsEventsItemDetailLine1);
		TextView lblDetailLine2 = view.findViewById(R.id.lblNewsEventsItemDetailLine2);
		if (contentType.equals("event")) {
			lblDetailLine1.setText(newsEventsData.getDate().get(i));
			// T in either case marks an all-day event; any other value shows the start and end
			// times in the event-from string.
			lblDetailLine2.setText(newsEventsData.getAllDayEvent().get(i).equalsIgnoreCase("T")
					? getString(R.string.general_all_day_event)
					: getString(R.string.general_event_from, newsEventsData.getStartTime().get(i), newsEventsData.getEndTime().get(i)));
		} else {
			lblDetailLine1.setText(getString(R.string.general_news_posted, newsEventsData.getDate().get(i)));
			lblDetailLine2.setText(newsEventsData.getBlurb().get(i));
		}

		// Image, or the error image when the thumb is blank or fails to load
		final ImageView imgItem = view.findViewById(R.id.imgNewsEventsItem);
		final View imgItemError = view.findViewById(R.id.imgNewsEventsItemError);
		final View imgItemLoader = view.findViewById(R.id.imgNewsEventsItemLoader);
		// Trimmed, so a thumb of only spaces counts as blank and no load is tried.
		if (newsEventsData.getThumb().get(i).trim().isEmpty()) {
			imgItemError.setVisibility(View.VISIBLE);
			imgItemLoader.setVisibility(View.GONE);
			imgItem.setVisibility(View.GONE);
		} else {
			Globals.imageLoader.displayImage(newsEventsData.getThumb().get(i), imgItem, new SimpleImageLoadingListener() {
				@Override
				public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
					imgItemError.setVisibility(View.VISIBLE);
					imgItemLoader.setVisibility(View.GONE);
					imgItem.setVisibility(View.GONE);
				}

				@Override
				public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
					// Only the loader hides on success; the image view stays as inflated.
					imgItemLoader.setVisibility(View.GONE);
				}
			});
		}

		// Details clicked
		view.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				final Bundle arguments = new Bundle();
				// Passes the tab group, not the API content type, as ContentType.
				arguments.putString("ContentType", tabTag);
				arguments.putString("Id", newsEventsData.getId().get(i));
				arguments.putString("Date", newsEventsData.getDate().get(i));
				arguments.putString("StartTime", newsEventsData.getStartTime().get(i));
				arguments.putString("EndTime", newsEventsData.getEndTime().get(i));
				arguments.putString("Title", newsEventsData.getTitle().get(i));
				// The detail's Description is the list blurb; the data keeps no separate
				// description.
				arguments.putString("Description", newsEventsData.getBlurb().get(i));
				arguments.putString("AllDayEvent", newsEventsData.getAllDayEvent().get(i));
				arguments.putString("ShareUrl", newsEventsData.getSharedUrl().get(i));
				NewsEventsDetail detail = new NewsEventsDetail();
				detail.setArguments(arguments);
				// Added to this tab's stack with the slide animation, so back returns to the list;
				// the heading follows contentType.
				mActivity.pushFragments(tabTag, getString(contentType.equals("event") ? R.string.id_events : R.string.id_news), detail, true, true);
			}
		});
		return view;
	}
}
