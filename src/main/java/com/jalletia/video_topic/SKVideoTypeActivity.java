/*
 * Builds a tabbed screen whose first tab is a web view showing a video search for the game name.
 * Subclasses supply that name and append their own tabs before the host is shown.
 */
package com.jalletia.video_topic;

import android.net.Uri;
import android.os.Bundle;

import com.jalletia.activity.MyMainSubActvity;
import com.jalletia.util.MyTabHost;
import com.jalletia.util.MyWebView;

/**
 * 视频: 第一个标签是游戏名的视频搜索页, 子类可以再加标签
 */
public abstract class SKVideoTypeActivity extends MyMainSubActvity {
	static final String VIDEO_SEARCH = "http://www.soku.com/search_video/q_";

	public abstract String getGameName();

	public abstract void addExtraTabs(MyTabHost.TabItems tabContentItems);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MyWebView webView = new MyWebView(this);
		// Uri.encode percent-encodes the name so that non-ASCII characters and spaces form a valid
		// URL path segment.
		webView.loadUrl(VIDEO_SEARCH + Uri.encode(getGameName()));

		MyTabHost.TabItems tabContentItems = new MyTabHost.TabItems();
		tabContentItems.addTab(false, "视频", webView, null);
		// Subclass tabs are added after the video tab, so the video tab stays at index 0, which
		// setTabs selects.
		addExtraTabs(tabContentItems);
		MyTabHost tabHost = new MyTabHost(this);
		tabHost.setTabs(tabContentItems, 0);
		setContentView(tabHost);
		setHasTabs(true);
	}
}
