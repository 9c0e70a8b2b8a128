/*
 * Paged topic list. loadUrl resets paging and fetches page 0. Each fetch runs loadData on a
 * background thread, then appends the returned items on the main thread and advances the page. The
 * footer shows the loading, retry or end state and fetches the next page when clicked. A
 * generation counter discards results from an older loadUrl, and the loading flag stops fetches
 * from overlapping.
 */
package com.jalletia.topic;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.jalletia.title_container.TitleText;
import com.jalletia.util.ItemAdapter;
import com.jalletia.util.MyUtil;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import java.util.ArrayList;

/**
 * 网站的话题列表: loadData在后台线程里取一页, 底部的"加载更多"取下一页
 */
public abstract class TopicListView extends ListView implements AdapterView.OnItemClickListener {
	public static class Item {
		public String title, url, time, summary, imageUrl;
	}

	ItemAdapter adapter = new ItemAdapter(new ItemAdapter.ViewSource() {
		@Override
		public View getView(int position, View convertView) {
			// Reuses convertView when one is given and binds fresh values each time.
			TitleText view = convertView == null ? new TitleText(getContext(), null) : (TitleText)convertView;
			Item item = (Item)getItem(position);
			view.setPadding(16, 16, 16, 16);
			view.setTitle(item.title);
			// Info is the time, then the summary on a new line; with no time, the info starts with
			// a newline.
			String info = item.time == null ? "" : item.time;
			if (item.summary != null) info += "\n" + item.summary;
			view.setInfo(info, false);
			return view;
		}
	});
	TextView footer;
	String url;
	int page, generation;
	boolean loading, canFooterBeInvisible;
	/**
	 * volatile because loadData calls setNoMoreData on the background thread, while the flag is
	 * read on the main thread.
	 */
	volatile boolean noMoreData;

	public TopicListView(Context context) {
		super(context);
		footer = new TextView(context);
		footer.setGravity(Gravity.CENTER);
		footer.setPadding(0, 24, 0, 24);
		footer.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				loadPage();
			}
		});
		addFooterView(footer);
		setAdapter(adapter);
		setOnItemClickListener(this);
	}

	/**
	 * 取一页数据, 返回Item的ArrayList; 没有下一页时调用setNoMoreData
	 */
	public abstract Object loadData(String url, int pageNum);

	public void loadUrl(String url) {
		this.url = url;
		page = 0;
		++generation;
		// Cleared so that a fetch still running for the old URL does not block the new one; its
		// result is dropped by the generation check.
		loading = false;
		noMoreData = false;
		adapter.items.clear();
		adapter.notifyDataSetChanged();
		footer.setVisibility(VISIBLE);
		loadPage();
	}

	void loadPage() {
		if (loading || noMoreData) return;
		loading = true;
		footer.setText("正在加载…");
		// Copied now so the background work uses the page number and generation of this request.
		final int pageNum = page, current = generation;
		new BackgroundLoad() {
			@Override
			Object load() {
				return loadData(url, pageNum);
			}

			@Override
			void onDone(Object result) {
				// Example: calling loadUrl while page 2 loads raises generation from 1 to 2, so
				// the page-2 result is dropped.
				if (current == generation) showPage(result);
			}
		}.start();
	}

	@SuppressWarnings("unchecked")
	void showPage(Object data) {
		// Cleared before the error check so a failed page can be retried from the footer.
		loading = false;
		if (data instanceof Exception) {
			MyUtil.logError("TopicListView " + url, (Exception)data);
			footer.setText("加载失败，点击重试");
			return;
		}
		adapter.items.addAll((ArrayList<Item>)data);
		// page advances only on success, so a retry asks for the same page.
		++page;
		adapter.notifyDataSetChanged();
		footer.setText(noMoreData ? "没有更多了" : "加载更多");
		if (noMoreData && canFooterBeInvisible) footer.setVisibility(GONE);
	}

	public void setNoMoreData() {
		noMoreData = true;
	}

	/**
	 * 为true时没有更多数据就隐藏底部
	 */
	public void setCanFooterBeInvisible(boolean canBeInvisible) {
		canFooterBeInvisible = canBeInvisible;
	}

	public Object getItem(int position) {
		return adapter.getItem(position);
	}

	/**
	 * 第一个含有text的tag的链接, 没有时返回""
	 */
	public static String findHref(Document document, String tag, String text) {
		// The text goes unquoted inside the jsoup :contains selector, and the first match wins.
		Element element = document.select(tag + ":contains(" + text + ")").first();
		return element == null ? "" : element.attr("href");
	}
}
