/*
 * Loads a fixed topic-list page into its adapter each time its tab becomes active. A tab being
 * deactivated does nothing, and the stored activity is never read here.
 */
package com.jalletia.snsgz;

import android.view.View;

import com.jalletia.snsgz.topic.KDBSTopicListAdapter;
import com.jalletia.util.MyTabHost;

class ForumTabListener implements MyTabHost.TabListener {

	private final KDBSTopicListAdapter navigator;
	final TopicTypeActivity activity;

	ForumTabListener(TopicTypeActivity activity, KDBSTopicListAdapter navigator) {
		this.activity = activity;
		this.navigator = navigator;
	}

	@Override
	public void onTabChange(View view, int item, boolean active) {
		if (active) {
			navigator.loadUrl("http://www.ptbus.com/snsgzsy/tag_8821_1/");
		}
	}
}
