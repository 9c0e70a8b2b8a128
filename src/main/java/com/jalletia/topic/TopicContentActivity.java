/*
 * Topic page that loads the URL from the intent's url extra into a TopicContent. Subclasses supply
 * parseContent, which runs on a background thread, and processHtml for the body. The save button
 * stores the loaded title, or the opening title if loading has not finished. It also stores the
 * current URL and this subclass's class name, so the saved list can reopen the topic here.
 */
package com.jalletia.topic;

import android.os.Bundle;
import android.view.View;

import com.jalletia.activity.MyPageActivity;
import com.jalletia.util.MyUtil;
import com.jalletia.util.MyWebView;
import com.jalletia.util.R;
import com.jalletia.util.ToastUtil;

/**
 * 话题内容页面: 网址在url参数下; 子类解析网页; 标题栏的"收藏"保存这个话题
 */
public abstract class TopicContentActivity extends MyPageActivity {
	public TopicContent contentView;
	// 显示着的页面的网址, 收藏时保存它
	String url;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		contentView = new TopicContent(this);
		setContentView(contentView);
		addTitleBarView(createTitleButton("收藏", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String title = contentView.item == null ? getDefaultTitle() : contentView.item.title;
				SavedTopicListActivity.save(TopicContentActivity.this, title, url, TopicContentActivity.this.getClass().getName());
				ToastUtil.show(TopicContentActivity.this, "已收藏");
			}
		}));
		loadContent(getIntent().getStringExtra(MyUtil.getString(R.string.url)));
	}

	public void loadContent(String url) {
		// Set before loading so the save button has a URL even while the page is still loading.
		this.url = url;
		contentView.loadUrl(url);
	}

	/**
	 * 打开页面时给的标题
	 */
	public String getDefaultTitle() {
		return getIntent().getStringExtra(TITLE);
	}

	public void setUrlListener(MyWebView.UrlListener listener) {
		contentView.webView.setUrlListener(listener);
	}

	/**
	 * 去掉脚本和写死的样式、宽高, 让正文适合屏幕
	 */
	public String filterHtml(String html) {
		// (?is) makes script removal case-insensitive and lets a match span lines; the second
		// pattern drops quoted style, width and height attributes, such as width="600".
		return html.replaceAll("(?is)<script.*?</script>", "").replaceAll("(?i)\\s(style|width|height)=\"[^\"]*\"", "");
	}

	public abstract TopicContent.Item parseContent(String url, int pageNum) throws Exception;

	public abstract String processHtml(String html);
}
