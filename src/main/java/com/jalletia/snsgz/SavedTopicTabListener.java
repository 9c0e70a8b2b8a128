/*
 * Refreshes the saved-topic list on every tab change, whether the tab is being shown or left.
 * There is no check on the active flag, so the list reloads both ways.
 */
package com.jalletia.snsgz;

import android.view.View;

import com.jalletia.topic.SavedTopicListActivity;
import com.jalletia.util.MyTabHost;

class SavedTopicTabListener implements MyTabHost.TabListener {

	private final SavedTopicListActivity.SavedTopicListView savedTopics;
	final TopicTypeActivity activity;

	SavedTopicTabListener(TopicTypeActivity activity, SavedTopicListActivity.SavedTopicListView savedTopics) {
		this.activity = activity;
		this.savedTopics = savedTopics;
	}

	@Override
	public void onTabChange(View view, int item, boolean active) {
		savedTopics.refresh();
	}
}
