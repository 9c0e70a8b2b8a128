/*
 * Link listener for MFTopicContentActivity that passes topic page URLs to activity.loadContent and
 * returns true for every URL.
 */
package com.jalletia.snsgz.topic;

import com.jalletia.util.MyWebView;

/**
 * 神武魔方话题详情界面的链接监听器，点击话题内容页面链接时加载该页面。
 *
 */
class MFTopicUrlListener implements MyWebView.UrlListener {

	final MFTopicContentActivity activity;
	
	MFTopicUrlListener(MFTopicContentActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public boolean shouldOverrideUrlLoading(String url) {
		// A URL matches when it has digits, underscore, digits and ".html" after the snsgz path,
		// e.g. "12_345.html". Any other link does nothing.
		if(url.matches("http://www.mofang.com/snsgz/[\\d]+_[\\d]+\\.html")) {
			activity.loadContent(url);
		}
		
		return true;
	}
	
}
