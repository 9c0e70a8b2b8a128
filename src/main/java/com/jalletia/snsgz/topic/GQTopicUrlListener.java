/*
 * Link listener for GQTopicContentActivity: shouldOverrideUrlLoading returns true for every URL
 * and takes no other action.
 */
package com.jalletia.snsgz.topic;

import com.jalletia.util.MyWebView;

/**
 * 高七网话题详情界面的链接监听器。
 *
 */
class GQTopicUrlListener implements MyWebView.UrlListener {

	final GQTopicContentActivity activity;
	
	GQTopicUrlListener(GQTopicContentActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public boolean shouldOverrideUrlLoading(String url) {
		return true;
	}
	
}
