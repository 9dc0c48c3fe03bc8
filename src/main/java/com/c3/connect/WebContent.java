package com.c3.connect;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the page of its "Source" argument in a WebView, inside the tab that pushed it.
 */
public class WebContent extends BaseFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.website, container, false);
		WebView webView = view.findViewById(R.id.wvWebsite);
		webView.getSettings().setJavaScriptEnabled(true);
		// Links open in this WebView rather than in the browser.
		webView.setWebViewClient(new WebViewClient());
		webView.loadUrl(getArguments().getString("Source"));
		return view;
	}
}
