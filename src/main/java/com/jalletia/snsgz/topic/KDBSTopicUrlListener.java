/*
 * Link listener for KDBSTopicDetailActivity that loads matching topic URLs into the activity's
 * contentView and reports every URL as handled.
 */
package com.jalletia.snsgz.topic;

import com.jalletia.util.MyWebView;

/**
 * 处理口袋部署话题内容页面中的链接点击事件。
 * <p>
 * 点击的链接是话题内容页面时在当前界面中加载该页面。
 *
 */
class KDBSTopicUrlListener implements MyWebView.UrlListener {

	final KDBSTopicDetailActivity activity;
	
	KDBSTopicUrlListener(KDBSTopicDetailActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public boolean shouldOverrideUrlLoading(String url) {
		// matches() needs the whole string to fit: digits after the snsgzsy path and a trailing
		// slash. A URL with a query string, or with no final slash, is ignored.
		if(url.matches("http://www.ptbus.com/snsgzsy/[\\d]+/")) {
			activity.contentView.loadUrl(url);
		}
		return true;
	}
	
}
