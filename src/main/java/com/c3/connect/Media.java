/*
 * Shows a list of audio or video media items for the current group and filters them locally as the
 * user types. The data and control path runs onResume → setupView → getMediaData (a "getMediaFeed"
 * API request parsed by MediaHandler into MediaData) → setupFragment → setupStandardItems →
 * performSearch. If MediaData is already loaded and no refresh was requested, setupView goes
 * straight to setupFragment. The tab buttons and pull-to-refresh call refreshData, which clears
 * the rows and sets the shared Main.refreshGroupContent flag so that setupView sends a new
 * request. The fields mediaType, searchTerm and mediaData carry state between these steps and
 * between resumes.
 */
package com.c3.connect;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.wang.avi.AVLoadingIndicatorView;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public class Media extends BaseFragment {

	/**
	 * Holds one inflated row per item, tagged with that item's id string; performSearch finds rows
	 * by this tag, and setupStandardItems builds rows only while this container is empty.
	 */
	private LinearLayout layoutMediaItemsContainer;
	private NestedScrollView layoutMediaContainer;
	private Button btnMediaTypeSermons, btnMediaTypeVideos;
	private EditText txtMediaSearch;
	/**
	 * mediaType is "audio" or "video"; it is null until setDefaultButtonColors stores "audio", and
	 * it is sent with each request and picks the highlighted tab. searchTerm is the lowercased
	 * search-box text, "" by default.
	 */
	private String mediaType, searchTerm;
	private View mainView;
	private Globals globals;
	private LayoutInflater inflater;
	/**
	 * Last parsed feed; null until the first successful fetch, and kept across resumes so that
	 * returning to the tab can rebuild rows without a new request.
	 */
	private MediaData mediaData;
	/**
	 * Created in apiResultPreExecute; setupFragment, setupStandardItems and the error branches
	 * dismiss it once rows are built or the request fails.
	 */
	private ProgressDialog progressDialog;
	private SwipeRefreshLayout swipeMediaContainer;

	// Alert Dialog Manager
	private AlertDialogManager alertDialog = new AlertDialogManager();
	
	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        // Kept so that setupStandardItems can inflate rows later, after the request completes,
        // outside this method.
        this.inflater = inflater;
		mainView = inflater.inflate(R.layout.media, container, false);
		
		layoutMediaContainer = mainView.findViewById(R.id.layoutMediaContainer);
		layoutMediaItemsContainer = mainView.findViewById(R.id.layoutMediaItemsContainer);
		btnMediaTypeSermons = mainView.findViewById(R.id.btnMediaTypeSermons);
		btnMediaTypeVideos = mainView.findViewById(R.id.btnMediaTypeVideos);
		
		// Runs before any listener is attached; on a first creation mediaType is null, so this
		// defaults it to "audio", and on a recreated view it restores the earlier tab's styling.
		setDefaultButtonColors();

		final ImageView btnMediaLiveVideos = mainView.findViewById(R.id.btnMediaLiveVideos);
		// Opens a fixed web page through ACTION_VIEW, leaving this fragment in place.
		btnMediaLiveVideos.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				final Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.church.example/live-videos"));
				startActivity(browserIntent);
			}
		});
		
		// Switching tabs restyles both buttons, stores the new type and reloads, because
		// refreshData forces a fresh request for that type instead of reusing mediaData.
		btnMediaTypeSermons.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				btnMediaTypeSermons.setBackgroundResource(R.drawable.tab_button_active);
				btnMediaTypeSermons.setTextColor(ContextCompat.getColor(getActivity(), R.color.tab_bar_background));
				btnMediaTypeVideos.setBackgroundResource(R.drawable.tab_button_inactive);
				btnMediaTypeVideos.setTextColor(ContextCompat.getColor(getActivity(), R.color.tab_bar_icons));
				mediaType = "audio";
				refreshData();
			}
		});

		btnMediaTypeVideos.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				btnMediaTypeSermons.setBackgroundResource(R.drawable.tab_button_inactive);
				btnMediaTypeSermons.setTextColor(ContextCompat.getColor(getActivity(), R.color.tab_bar_icons));
				btnMediaTypeVideos.setBackgroundResource(R.drawable.tab_button_active);
				btnMediaTypeVideos.setTextColor(ContextCompat.getColor(getActivity(), R.color.tab_bar_background));
				mediaType = "video";
				refreshData();
			}
		});

		// Get the search term
		txtMediaSearch = mainView.findViewById(R.id.txtMediaSearch);
		
		swipeMediaContainer = mainView.findViewById(R.id.swipeMediaContainer);
		// Pull-to-refresh runs the same full reload as a tab switch.
		swipeMediaContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				refreshData();
			}
		});
		
		// Each edit lowercases the text and re-filters rows that are already built; no request is
		// sent. For example, typing "Grace" stores "grace".
		txtMediaSearch.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				searchTerm = s.toString();
				searchTerm = searchTerm.toLowerCase();
				performSearch();
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		
		// Set the default search term
		if (searchTerm == null) {
			// With "" every row stays visible, because any string contains the empty string.
			searchTerm = "";
		}
		
		return mainView;
	}

	/**
	 * Hides every row found by tag, then shows a row again only if its lowercased name, title and
	 * description, joined with spaces, contain searchTerm. For example, with title "Amazing Grace"
	 * and searchTerm "grace", the joined text contains "grace" and the row stays visible. Index i
	 * must address the same item in the id, name, title and description lists. Ids with no
	 * matching row are skipped.
	 */
	public void performSearch() {
		View itemView;
		// Nothing to filter until a fetch has loaded rows
		if (mediaData == null) {
			return;
		}
		for (int i = 0; i < mediaData.getId().size(); i++) {
			itemView = layoutMediaItemsContainer.findViewWithTag(mediaData.getId().get(i));
			
			if (itemView != null) {
				itemView.setVisibility(View.GONE);

				// Search
				String concat = mediaData.getName().get(i) + " " + mediaData.getTitle().get(i) + " " + mediaData.getDescription().get(i);

				// Show or hide the item
				if (concat.toLowerCase().contains(searchTerm)) {
					itemView.setVisibility(View.VISIBLE);
				}
			}
		}
	}
	
	/**
	 * Applies tab styling from mediaType, treating null as audio and storing "audio" in that case.
	 */
	public void setDefaultButtonColors() {
		if(mediaType == null || mediaType.equalsIgnoreCase("audio")){
			btnMediaTypeSermons.setBackgroundResource(R.drawable.tab_button_active);
			btnMediaTypeSermons.setTextColor(ContextCompat.getColor(getActivity(), R.color.tab_bar_background));
			btnMediaTypeVideos.setBackgroundResource(R.drawable.tab_button_inactive);
			btnMediaTypeVideos.setTextColor(ContextCompat.getColor(getActivity(), R.color.tab_bar_icons));
			mediaType = "audio";
		}else{
			btnMediaTypeSermons.setBackgroundResource(R.drawable.tab_button_inactive);
			btnMediaTypeSermons.setTextColor(ContextCompat.getColor(getActivity(), R.color.tab_bar_icons));
			btnMediaTypeVideos.setBackgroundResource(R.drawable.tab_button_active);
			btnMediaTypeVideos.setTextColor(ContextCompat.getColor(getActivity(), R.color.tab_bar_background));
		}
	}

	/**
	 * Stops the refresh spinner and empties the container so that setupStandardItems rebuilds
	 * rows. Setting the flag before setupView makes setupView fetch again rather than reuse the
	 * old mediaData.
	 */
	public void refreshData() {
		swipeMediaContainer.setRefreshing(false); 
		layoutMediaItemsContainer.removeAllViews();
		Main.refreshGroupContent = true;
		// Refresh also asks the host activity to recheck its global alerts.
		mActivity.checkGlobalAlerts();
		setupView();
	}
		
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Requires the app's Application object to be a Globals instance.
		globals = (Globals) getActivity().getApplicationContext();
    }
	
	@Override
	public void onResume() {
		super.onResume();

		// Any exception, including a failed cast or a missing activity state, is handled the same
		// way as an uninitialized app: restart at Splash and finish this activity.
		try {
			globals = (Globals) getActivity().getApplicationContext();
			if (globals.getIsInitialized() != true) {
				// Redirect to Splash
				Intent intent = new Intent(getActivity(), Splash.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				getActivity().finish();
			} else {
				setupView();
			}
		} catch (Exception e) {
			// Redirect to Splash
			Intent intent = new Intent(getActivity(), Splash.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			getActivity().finish();
		}
	}
	
	/**
	 * Only the video case is restyled here; audio styling is left as setDefaultButtonColors or the
	 * tab listener set it. A fetch is chosen when a refresh was requested or nothing is loaded
	 * yet; otherwise rows are rebuilt from the stored mediaData.
	 */
	public void setupView() {
		if(mediaType.equalsIgnoreCase("video")){
			btnMediaTypeSermons.setBackgroundResource(R.drawable.tab_button_inactive);
			btnMediaTypeSermons.setTextColor(ContextCompat.getColor(getActivity(), R.color.tab_bar_icons));
			btnMediaTypeVideos.setBackgroundResource(R.drawable.tab_button_active);
			btnMediaTypeVideos.setTextColor(ContextCompat.getColor(getActivity(), R.color.tab_bar_background));
		}
		
		if (Main.refreshGroupContent == true) {
			// The flag is cleared before fetching, so later resumes reuse the data until something
			// sets it again.
			Main.refreshGroupContent = false;
			getMediaData();
		} else {
			if (mediaData == null) {
				getMediaData();
			} else {
				setupFragment();
			}
		}
	}
	
	public void getMediaData() {
		// The server receives the group reference, the current type and the current search term.
		HashMap<String, String> parameters = new HashMap<>();
		parameters.put("groupRef", globals.getGroupRef().toString());
		parameters.put("mediaType", mediaType);
		parameters.put("searchTerm", searchTerm);
		// Holds the application context only weakly. The callbacks below run in the fragment and
		// use its activity.
		APIRequest apiRequest = new APIRequest(new WeakReference<>(getActivity().getApplicationContext()), new APIRequestInterface() {
			@Override
			public void apiResultPreExecute() {
				// Shown before the request starts; success dismisses it in setupFragment, and the
				// error branches dismiss it directly.
				progressDialog = ProgressDialog.show(new ContextThemeWrapper(getActivity(), R.style.ProgressDialog), "", getResources().getString(R.string.general_msg_please_wait));
			}

			@Override
			public void apiResultCallback(APIResult apiResult) {
				switch (apiResult.getApiResultCode()) {
				// Success
					case 1:
						// Get API result data
						mediaData = (MediaData) apiResult.getApiResultData();
						setupFragment();
						break;
					// Network error
					case 3:
						if (progressDialog.isShowing()) {
							progressDialog.dismiss();
						}
						// Waits 1000 ms, then opens the NetworkError screen with CLEAR_TOP and
						// finishes the host activity.
						new Handler().postDelayed(new Runnable() {
							@Override
							public void run() {
								progressDialog.dismiss();
								Intent i = new Intent(getActivity(), NetworkError.class);
								i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
								startActivity(i);
								getActivity().finish();
							}
						}, 1000);
						break;
					// Multiple errors or unknown
					default:
						if (progressDialog.isShowing()) {
							progressDialog.dismiss();
						}
						alertDialog.showAlertDialog(getActivity(), getString(R.string.error), getString(R.string.error_unexpected_text), false, true);
				}
			}

			@Override
			public void apiResultPostExecute() {}
		});
		// The method name, the parser and the parameters must be set before execute sends the
		// request.
		apiRequest.setApiMethod("getMediaFeed");
		apiRequest.setApiHandler(new MediaHandler());
		apiRequest.setApiParams(parameters);
		apiRequest.execute();
	}
	
	/**
	 * Items count as present only when the first id is non-empty. For example, an empty feed, or a
	 * feed whose first Id element is blank, shows the no-items panel instead of rows.
	 */
	public void setupFragment() {
		// Begin building feed
		if (mediaData != null && mediaData.getId().size() > 0 && !mediaData.getId().get(0).isEmpty()) {
			// Undo an earlier no-items result
			mainView.findViewById(R.id.layoutNoItemsAvailable).setVisibility(RelativeLayout.GONE);
			layoutMediaItemsContainer.setVisibility(LinearLayout.VISIBLE);
			setupStandardItems();
		} else {
			final RelativeLayout layoutNoItemsAvailable = mainView.findViewById(R.id.layoutNoItemsAvailable);
			layoutNoItemsAvailable.setVisibility(RelativeLayout.VISIBLE);
			TextView noticeText = mainView.findViewById(R.id.lblNoDataHeading);
			// Fills the shared no-data heading with the word "media".
			noticeText.setText(getString(R.string.no_data_heading_1, "media"));
			layoutMediaItemsContainer.setVisibility(LinearLayout.GONE);
			Button btnGroupsMain = mainView.findViewById(R.id.btnGroupsMain);
			btnGroupsMain.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// Sends the user to tab index 5 of the host activity.
					mActivity.setCurrentTab(5);
				}
			});
		}
		if (progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
		
		// Set the fragment background
		layoutMediaContainer.setBackgroundResource(R.drawable.bg_blank_filler);
	}
	
	/**
	 * Builds rows only when the container is empty, so a call made while rows already exist only
	 * reapplies the filter and closes the dialog. Index i reads the same item from every parallel
	 * list in mediaData.
	 */
	private void setupStandardItems() {
		ConstraintLayout layoutMediaItemWrap, layoutMediaItemImageContainer;
		TextView lblMediaItemHeadline, lblMediaItemsDetailLine1, lblMediaItemsDetailLine2;
		
		if (layoutMediaItemsContainer.getChildCount() == 0) {
			for (int i = 0; i < mediaData.getId().size(); i++) {
				// mainView supplies layout parameters without attaching the row; addView at the
				// end of the loop attaches it.
				View view = inflater.inflate(R.layout.media_item, (ViewGroup) mainView, false);

				// Set the tag
				view.setTag(mediaData.getId().get(i));

				// Set background stripe by positioning
				layoutMediaItemWrap = view.findViewById(R.id.layoutMediaItemWrap);
				layoutMediaItemImageContainer = view.findViewById(R.id.layoutMediaItemImageContainer);
				// Stripes alternate by feed position: i=0 is even, i=1 is odd, and so on.
				// Filtering later does not restripe.
				if (i % 2 == 0) {
					layoutMediaItemWrap.setBackgroundResource(R.color.TableStripeEven);
				} else {
					layoutMediaItemWrap.setBackgroundResource(R.color.TableStripeOdd);
				}

				// Headline, detail line 1 and date/time
				lblMediaItemHeadline = view.findViewById(R.id.lblMediaItemHeadline);
				lblMediaItemsDetailLine1 = view.findViewById(R.id.lblMediaItemDetailLine1);
				lblMediaItemsDetailLine2 = view.findViewById(R.id.lblMediaItemDetailLine2);

				// Image
				final ImageView imgMediaItem = view.findViewById(R.id.imgMediaItem);
				imgMediaItem.setClipToOutline(true);
				final ImageView imgMediaItemError = view.findViewById(R.id.imgMediaItemError);
				final AVLoadingIndicatorView imgMediaItemLoader = view.findViewById(R.id.imgMediaItemLoader);
				
				lblMediaItemHeadline.setText(mediaData.getTitle().get(i));
				lblMediaItemsDetailLine1.setText(getString(R.string.media_speaker, mediaData.getName().get(i)));
				lblMediaItemsDetailLine2.setText(getString(R.string.general_news_posted, mediaData.getDate().get(i)));
					
				// For videos, the speaker line is hidden.
				if(mediaType.equalsIgnoreCase("video")){
					lblMediaItemsDetailLine1.setVisibility(View.GONE);
				}
				// A blank or whitespace-only thumbnail shows the error icon at once. Otherwise the
				// shared image loader fetches the image asynchronously, and the listener switches
				// between the image, the loading spinner and the error icon.
				if (!mediaData.getThumb().get(i).trim().isEmpty()) {
					Globals.imageLoader.displayImage(mediaData.getThumb().get(i), imgMediaItem, null, new ImageLoadingListener() {
						@Override
						public void onLoadingStarted(String imageUri, View view) {}

						@Override
						public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
							imgMediaItemError.setVisibility(View.VISIBLE);
							imgMediaItemLoader.setVisibility(View.GONE);
							imgMediaItem.setVisibility(View.GONE);
						}

						@Override
						public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
							imgMediaItem.setVisibility(View.VISIBLE);
							imgMediaItemLoader.setVisibility(View.GONE);
							imgMediaItemError.setVisibility(View.GONE);
						}

						@Override
						public void onLoadingCancelled(String imageUri, View view) {}
					});
				} else {
					imgMediaItemError.setVisibility(View.VISIBLE);
					imgMediaItemLoader.setVisibility(View.GONE);
					imgMediaItem.setVisibility(View.GONE);
				}

				// Details clicked
				final int itemPosition = i;
				view.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						final Bundle arguments = new Bundle();
						// The tapped item's source string goes to a WebContent fragment under the
						// key "Source", pushed onto the MediaTabGroup stack.
						arguments.putString("Source", mediaData.getSource().get(itemPosition));
						// Create a new WebView fragment instance
						WebContent webViewFragment = new WebContent();
						webViewFragment.setArguments(arguments);
						mActivity.pushFragments("MediaTabGroup", "Media", webViewFragment, true, true);
					}
				});

				// Add the view
				layoutMediaItemsContainer.addView(view);
			}
		}
		// Reapplies the current filter to newly built rows, so typed text still applies after a
		// reload.
		if (searchTerm != null) {
			performSearch();
		}
		if (progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}
}
