/*
 * Loads a URL, fixed at construction, into the topic adapter whenever its tab becomes active. One
 * class can therefore back several tabs that differ only in address. Deactivation is ignored.
 */
package com.jalletia.snsgz;

import android.view.View;

import com.jalletia.snsgz.topic.SNSGZTopicListAdapter;
import com.jalletia.util.MyTabHost;

class UrlTabListener implements MyTabHost.TabListener {

	private final String url;
	private final SNSGZTopicListAdapter navigator;

	final TopicTypeActivity activity;

	UrlTabListener(TopicTypeActivity activity, SNSGZTopicListAdapter navigator, String url) {
		this.activity = activity;
		this.navigator = navigator;
		this.url = url;
	}

	@Override
	public void onTabChange(View view, int item, boolean active) {
		if (active) {
			navigator.loadUrl(url);
		}
	}

}
