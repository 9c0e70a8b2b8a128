/*
 * Link listener for YXYTopicContentActivity that sends pager links to activity.loadContent and
 * returns true for every URL.
 */
package com.jalletia.snsgz.topic;

import com.jalletia.util.MyWebView;

/**
 * 处理游侠盈话题内容页面中的链接点击事件。
 * <p>
 * 点击话题内容分页链接时加载对应内容。
 * @see {@link YXYTopicContentActivity}
 *
 */
class YXYTopicUrlListener implements MyWebView.UrlListener {

	final YXYTopicContentActivity activity;
	
	YXYTopicUrlListener(YXYTopicContentActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public boolean shouldOverrideUrlLoading(String url) {
		// Absolute links under the snsgzt path ending in digits and underscores, e.g.
		// ".../snsgzt/123_2", load as they are.
		if(url.matches("http://www\\.yxzoo\\.com/snsgzt/[0-9_]+")) {
			activity.loadContent(url);
		} else if(url.matches("[0-9_]+")) {
			activity.loadContent(String.format("%s/%s", YXYTopicListAdapter.BASE_URL, url));
		}
		
		return true;
	}
	
}
