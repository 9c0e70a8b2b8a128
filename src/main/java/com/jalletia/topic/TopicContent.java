/*
 * Topic view with a title, a time and a web view for the body. loadUrl shows a loading title and
 * asks the owning TopicContentActivity to parse page 0 of the URL on a background thread. Back on
 * the main thread it shows either the result or a failure title. A successful load records the
 * item and the URL on the activity, where the save button reads them.
 */
package com.jalletia.topic;

import android.graphics.Typeface;
import android.widget.TextView;

import com.jalletia.util.MyLinearLayout;
import com.jalletia.util.MyUtil;
import com.jalletia.util.MyWebView;

/**
 * 话题内容: 在后台线程里由Activity解析网页, 显示标题、时间和正文
 */
public class TopicContent extends MyLinearLayout {
	public static class Item {
		public String title, time, content;
	}

	final TopicContentActivity activity;
	TextView titleView, timeView;
	MyWebView webView;
	Item item;

	public TopicContent(TopicContentActivity activity) {
		super(activity);
		this.activity = activity;
		setPadding(16, 16, 16, 16);
		addView(titleView = new TextView(activity));
		titleView.setTextSize(18);
		titleView.setTypeface(Typeface.DEFAULT_BOLD);
		addView(timeView = new TextView(activity));
		addView(webView = new MyWebView(activity), new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
	}

	public void loadUrl(final String url) {
		titleView.setText("正在加载…");
		new BackgroundLoad() {
			@Override
			Object load() throws Exception {
				return activity.parseContent(url, 0);
			}

			@Override
			void onDone(Object result) {
				show(url, result);
			}
		}.start();
	}

	void show(String url, Object data) {
		if (data instanceof Exception) {
			MyUtil.logError("TopicContent " + url, (Exception)data);
			titleView.setText("加载失败");
			return;
		}
		// item keeps its previous value when a load fails.
		item = (Item)data;
		activity.url = url;
		titleView.setText(item.title);
		timeView.setText(item.time);
		// The URL serves as the base so that relative links and images in the body resolve against
		// the page.
		webView.loadDataWithBaseURL(url, activity.processHtml(item.content), "text/html", "utf-8", null);
	}
}
