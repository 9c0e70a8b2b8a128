/*
 * A WebView with JavaScript enabled that asks an optional UrlListener about each link the page
 * navigates to. When the listener returns true, the WebView does not load the URL.
 */
package com.jalletia.util;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 页面里的链接交给UrlListener处理
 */
public class MyWebView extends WebView {
	public static interface UrlListener {
		// 返回true表示链接已处理, WebView不再加载
		public boolean shouldOverrideUrlLoading(String url);
	}

	UrlListener urlListener;

	public MyWebView(Context context) {
		super(context);
		getSettings().setJavaScriptEnabled(true);
		setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// With no listener set, this returns false, so the WebView loads every link
				// itself.
				return urlListener != null && urlListener.shouldOverrideUrlLoading(url);
			}
		});
	}

	public void setUrlListener(UrlListener listener) {
		urlListener = listener;
	}
}
