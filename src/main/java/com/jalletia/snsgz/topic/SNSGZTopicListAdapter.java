/*
 * Paged topic list. loadData fetches currentUrl and turns each li under ul.news_list into an Item,
 * dropping items that link away from BASE_URL. It then finds the 下一页 href and prefixes BASE_URL.
 * It ends the list when no link is found or the link repeats the current page. onItemClick opens
 * SNSGZTopicContentActivity with the title bundle and URL.
 */
package com.jalletia.snsgz.topic;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.jalletia.snsgz.config.R;
import com.jalletia.topic.TopicListView;
import com.jalletia.util.MyUtil;
import com.jalletia.util.HtmlParser;
import com.jalletia.util.StringUtil;

import java.util.ArrayList;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * 神武之门话题列表适配器。
 *
 */
public class SNSGZTopicListAdapter extends TopicListView {

	public static final String BASE_URL = "http://sg.youzu.com";

	/**
	 * 当前页面的网址。
	 */
	String currentUrl;
	
	public SNSGZTopicListAdapter(Context context) {
		super(context);
		setCanFooterBeInvisible(true);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Item item = (Item) getItem(position);
		// 传递参数
		Bundle bundle = SNSGZTopicContentActivity.createBundle(item.title);
		bundle.putString(MyUtil.getString(R.string.url), item.url);
		// 打开界面
		MyUtil.startActivity(getContext(), SNSGZTopicContentActivity.class, bundle);
	}

	@Override
	public Object loadData(String url, int pageNum) {
		// Page 0 takes the argument; later pages rely on the link saved at the end of the previous
		// call.
		if(pageNum == 0) currentUrl = url;
		
		ArrayList<Item> items = new ArrayList<Item>();
		
		// 分析话题列表，并填充到ArrayList
		Document document = new HtmlParser(currentUrl).getDocument();
		Elements itemElements = document.select("ul.news_list > li");

		int length = itemElements.size();
		for(int i = 0; i < length; i++) {
			Item item = parseItem(itemElements.get(i));
			if(item != null) {
				items.add(item);
			}
		}
		
		// 设置下一页链接地址（currentUrl）
		String nextPageUrl = TopicListView.findHref(document, "a", "下一页");
		// The found href is made absolute by prefixing BASE_URL, e.g. "/list_2.html" becomes
		// BASE_URL + "/list_2.html".
		if(!StringUtil.isEmpty(nextPageUrl)) nextPageUrl = BASE_URL + nextPageUrl;
		// Besides a missing link, a 下一页 link that points back to the page just loaded also ends
		// the list.
		if(StringUtil.isEmpty(nextPageUrl) || nextPageUrl.equals(currentUrl)) {
			setNoMoreData();
		}
		// currentUrl is overwritten even when setNoMoreData was called, with the empty or repeated
		// value.
		currentUrl = nextPageUrl;
		
		return items;
	}
	
	/**
	 * 创建{@link Item}实例并解析填充链接、标题和时间；链接不属于本站时返回null。
	 * @param itemElement HTML标签li
	 * @return Item
	 */
	Item parseItem(Element itemElement) {
		Item item = new Item();
		
		// This is the first link that has a target attribute. If the li has none, element is null
		// and attr throws.
		Element element = itemElement.select("a[target]").first();
		item.url = element.attr("href");
		item.title = element.text();
		// For example, a link to another host makes parseItem return null, and loadData skips it.
		// The time span is optional and is read only for kept items.
		if(!item.url.contains(BASE_URL)) {
			item = null;
		} else {
			element = itemElement.select("span.data").first();
			if(element != null) {
				item.time = element.text();
			}
		}
		
		return item;
	}

}
