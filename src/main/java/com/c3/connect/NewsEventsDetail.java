/*
 * Shows one news item or event in a WebView whose page is fetched by POSTing the item id and
 * content type to the API URL. For events it also reveals an "add to calendar" button that opens
 * the system calendar's insert screen, prefilled from the fragment arguments. Web links stay in
 * the WebView, while other schemes and new-window requests go to external apps. Once a page
 * finishes loading, the activity's share button is turned on to share the ShareUrl argument. On
 * resume the fragment sends the user back to Splash if the app's globals are not initialized.
 */
package com.c3.connect;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.provider.CalendarContract;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class NewsEventsDetail extends BaseFragment {
    private String contentType;
    private Main mainActivity;
    private AlertDialogManager alertDialog = new AlertDialogManager();
    private Globals globals;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup group, Bundle savedInstanceState) {
        // Get the fragment view to inflate
        View view = inflater.inflate(R.layout.news_events_detail, group, false);

        // Kept so the WebView client can show the share button and set its listener after a page
        // finishes loading.
        this.mainActivity = ((Main)this.getActivity()).getMainActivity();

        //Setup the UI and event handlers
        final ProgressBar wvProgress = view.findViewById(R.id.progressNewsEventsDetail);
        final WebView webView = view.findViewById(R.id.wvNewsEventsDetail);

        final Bundle args = this.getArguments();
        // A missing ContentType argument falls back to "NewsTabGroup", so the content type becomes
        // "news".
        String newsEventsTab = args.getString("ContentType", "NewsTabGroup");

        switch (newsEventsTab) {
            case "EventsTabGroup":
                contentType = "event";
                break;
            case "NewsTabGroup":
                contentType = "news";
                break;
        }

        // The calendar action container is only made visible for events, so news items show no
        // calendar button.
        if (contentType.equalsIgnoreCase("event")) {
            view.findViewById(R.id.layoutViewActionContainer).setVisibility(View.VISIBLE);

            final Button addToCalendar = view.findViewById(R.id.btnNewsEventsAddToCalendar);
            addToCalendar.setTypeface(Main.myriadTypeface);
            addToCalendar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {

                        Intent intent;
                        Calendar beginTime = Calendar.getInstance();
                        Calendar endTime = Calendar.getInstance();


                        // The Date argument must be month/day/four-digit year and the times must
                        // be 12-hour times with an AM/PM marker, such as "07:30 PM". Because hh is
                        // 12-hour, the marker decides between morning and evening.
                        SimpleDateFormat spf = new SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.US);

                        String sDate = args.getString("Date") + " " + args.getString("StartTime");
                        String eDate = args.getString("Date") + " " + args.getString("EndTime");
                        // A missing Date or time argument becomes the text "null" in the joined
                        // string, so parsing throws and the catch below shows a toast.
                        Date startDate = spf.parse(sDate);
                        Date endDate = spf.parse(eDate);


                        beginTime.setTime(startDate);
                        endTime.setTime(endDate);
                        intent = new Intent(Intent.ACTION_INSERT)
                                .setData(CalendarContract.Events.CONTENT_URI)
                                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, beginTime.getTimeInMillis())
                                .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime.getTimeInMillis())
                                .putExtra(CalendarContract.Events.TITLE, args.getString("Title"))
                                .putExtra(CalendarContract.Events.DESCRIPTION, args.getString("Description"));

                        String allDay = args.getString("AllDayEvent", "");
                        // Only a value of "T", in either case, marks the event as all-day; any
                        // other value or a missing value leaves a timed event.
                        if (allDay.equalsIgnoreCase("T")) {    //is an all day event
                            intent.putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, true);
                        }
                        startActivity(intent);
                    } catch (Exception ex) {
                        // This catches parse failures as well as the ActivityNotFoundException
                        // thrown when no app can handle the calendar insert.
                        Toast.makeText(getActivity(), NewsEventsDetail.this.getString(R.string.error_unexpected_text), Toast.LENGTH_LONG).show();
                    }
                }
            });
        }

        //give webView js and zoom controls
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        // With multiple windows supported, target=_blank links and window.open calls go to
        // onCreateWindow below instead of loading in this view.
        webView.getSettings().setSupportMultipleWindows(true);

        wvProgress.setProgress(0);

        webView.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int progress) {
                // While loading, the bar follows the reported percent; at 100 it is hidden and
                // reset to 0 for the next load.
                if (progress < 100) {
                    wvProgress.setVisibility(View.VISIBLE);
                    wvProgress.setProgress(progress);
                } else {
                    wvProgress.setVisibility(View.GONE);
                    wvProgress.setProgress(0);
                }
            }

            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                // The tapped link's URL is taken from the hit test and opened in an external app.
                // A script's window without a tapped link has no URL and opens nothing. Returning
                // false means no new WebView window is created.
                String url = view.getHitTestResult().getExtra();
                if (url != null) {
                    try {
                        view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException ex) {
                        Toast.makeText(getActivity(), NewsEventsDetail.this.getString(R.string.error_unexpected_text), Toast.LENGTH_LONG).show();
                    }
                }
                return false;
            }



        });

        //Register a webViewClient to receive callbacks during the loading process
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Any load error shows the same generic error dialog; the failing URL and error
                // code are not shown to the user.
                alertDialog.showAlertDialog(getActivity(), getString(R.string.error), getString(R.string.error_unexpected_text), false, true);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String loc = request.getUrl().toString();
                // http and https links stay in this WebView. Other schemes, such as mailto: or
                // tel:, are handed to an external app via ACTION_VIEW, or a toast says none can.
                if (URLUtil.isNetworkUrl(loc)) {
                    return false;
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(loc));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        Toast.makeText(getActivity(), NewsEventsDetail.this.getString(R.string.error_unexpected_text), Toast.LENGTH_LONG).show();
                    }
                    return true;
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The listener is set again on every page finish, and each time it shares the
                // ShareUrl argument rather than the URL currently shown.
                NewsEventsDetail.this.mainActivity.setShareButtonVisible(true);
                NewsEventsDetail.this.mainActivity.setShareButtonOnClickListener(new MenuItem.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                        sharingIntent.setType("text/plain");
                        String shareBody = args.getString("ShareUrl");
                        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Sharing URL");
                        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                        startActivity(Intent.createChooser(sharingIntent, "Share URL"));
                        // Returning false leaves the menu click unconsumed after the chooser is
                        // started.
                        return false;
                    }
                });
            }

        });

        //Add an OnKeyListener to handle the webView back button
        webView.setOnKeyListener(new View.OnKeyListener() {

            //Handle the back key if the webView can go back
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                //If there is an event
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    //Handle the back button click
                    WebView webView = (WebView) v;
                    // Back steps through this WebView's history first; only ACTION_DOWN is acted
                    // on, so the matching key-up is not consumed.
                    if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
                        webView.goBack();
                        return true;
                    }
                }

                // When there is no history left, or for any other key, returning false lets the
                // host handle the key, so back leaves the screen.
                return false;
            }
        });
        //post the loading of the webView
        StringBuilder postData = new StringBuilder();
        // The body is a form-style string, for example
        // "apiMethod=displayWebView&contentId=42&contentType=event", with the Id argument inserted
        // as given.
        postData.append("apiMethod=displayWebView").append("&contentId=").append(args.getString("Id")).append("&contentType=").append(contentType);
        // postUrl loads the API response as the page, sending the body as bytes in the platform's
        // default charset.
        webView.postUrl(APIRequest.getApiUrl(getActivity()), postData.toString().getBytes());
        //End the construction of the fragment UI
        return view;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The cast requires the application object to be a Globals instance.
        this.globals = (Globals)getActivity().getApplicationContext();
    }

    public void onResume() {
        super.onResume();

        try {
            this.globals = (Globals)getActivity().getApplicationContext();
            // When globals are not initialized, Splash is started with CLEAR_TOP and the hosting
            // activity is finished, so this screen is not shown without setup.
            if (this.globals.getIsInitialized()) {
                setupFragment();
            } else {
                Intent mainIntent = new Intent(getActivity(), Splash.class);
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                this.startActivity(mainIntent);
                getActivity().finish();
            }
        } catch (Exception ex) {
            // Any failure while checking globals, including a failed cast, takes the same route
            // back to Splash.
            Intent mainIntent = new Intent(getActivity(), Splash.class);
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            this.startActivity(mainIntent);
            getActivity().finish();
        }
    }

    private void setupFragment() {
    }
}
