/*
 * Link listener for SNSGZTopicContentActivity: shouldOverrideUrlLoading returns true for every URL
 * and does nothing else.
 */
package com.jalletia.snsgz.topic;

import com.jalletia.util.MyWebView;

/**
 * 神武之门话题内容页面的链接监听器。
 *
 */
class SNSGZTopicUrlListener implements MyWebView.UrlListener {

	final SNSGZTopicContentActivity activity;
	
	SNSGZTopicUrlListener(SNSGZTopicContentActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public boolean shouldOverrideUrlLoading(String url) {
		return true;
	}

}
