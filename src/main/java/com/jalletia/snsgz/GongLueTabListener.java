/*
 * Points the list adapter at a fixed guide page whenever its tab turns active. Switching away is
 * ignored, so the list keeps whatever it last loaded.
 */
package com.jalletia.snsgz;

import android.view.View;

import com.jalletia.snsgz.topic.GQTopicListAdapter;
import com.jalletia.util.MyTabHost;

class GongLueTabListener implements MyTabHost.TabListener {

	private final GQTopicListAdapter navigator;
	final TopicTypeActivity activity;

	GongLueTabListener(TopicTypeActivity activity, GQTopicListAdapter navigator) {
		this.activity = activity;
		this.navigator = navigator;
	}

	@Override
	public void onTabChange(View view, int item, boolean active) {
		if (active) {
			navigator.loadUrl("http://www.gao7.com/wy/sg/gonglue");
		}
	}
}
