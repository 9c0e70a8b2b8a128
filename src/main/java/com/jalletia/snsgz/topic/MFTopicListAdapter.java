/*
 * Paged topic list. loadData fetches currentUrl and builds an Item from every li in the first
 * ul.ty-mainList. It then follows the 下一页 href or calls setNoMoreData. onItemClick opens
 * MFTopicContentActivity with the title bundle and the item URL.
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

import java.util.ArrayList;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * 神武魔方话题列表适配器。
 *
 */
public class MFTopicListAdapter extends TopicListView {
	
	public static final String BASE_URL = "http://www.mofang.com/snsgz";
	
	String currentUrl;
	
	public MFTopicListAdapter(Context context) {
		super(context);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Item item = (Item) getItem(position);
		
		Bundle bundle = MFTopicContentActivity.createBundle(item.title);
		bundle.putString(MyUtil.getString(R.string.url), item.url);
		
		MyUtil.startActivity(getContext(), MFTopicContentActivity.class, bundle);
	}

	@Override
	public Object loadData(String url, int pageNum) {
		// The argument is used on page 0 only; later calls fetch the href saved by the previous
		// load.
		if(pageNum == 0) currentUrl = url;
		
		Document document = new HtmlParser(currentUrl, true).getDocument();
		
		// Without ul.ty-mainList, first() returns null and this throws.
		Elements itemElements = document.select("ul.ty-mainList").first().select("li");
		int length = itemElements.size();
		
		ArrayList<Item> items = new ArrayList<Item>();
		for(int i = 0; i < length; i++) {
			items.add(parseItem(itemElements.get(i)));
		}
		
		Element element = document.select("a:contains(下一页)").first();
		if(element != null && element.hasAttr("href")) {
			// The href is stored as given, whereas GQTopicListAdapter prefixes BASE_URL.
			currentUrl = element.attr("href");
		} else {
			setNoMoreData();
		}
		
		return items;
	}
	
	Item parseItem(Element itemElement) {
		Item item = new Item();
		
		Element element = itemElement.select("h2 > a").first();
		item.url = element.attr("href");
		item.title = element.text();
		
		element = itemElement.select("img").first();
		item.imageUrl = element.attr("src");
		
		// get(0) throws when the li has no p. The link and image lookups throw on attr when
		// absent. None of these is caught.
		element = itemElement.select("p").get(0);
		item.summary = element.text();
		
		try {
			Elements spans = itemElement.select("span");
			item.time = String.format("%s\u3000%s", spans.get(0).text(), spans.get(1).text());
		} catch(Exception e) {}
		
		return item;
	}

}
