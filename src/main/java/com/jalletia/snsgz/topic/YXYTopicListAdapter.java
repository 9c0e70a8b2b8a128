/*
 * Paged topic list. loadData fetches currentUrl and builds an Item from every dl inside div#list.
 * It then follows the 下一页 href or calls setNoMoreData. onItemClick opens YXYTopicContentActivity
 * with the title bundle and URL. BASE_URL is also used by YXYTopicUrlListener to complete relative
 * page links.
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
 * 游侠盈话题列表适配器。
 *
 */
public class YXYTopicListAdapter extends TopicListView {
	
	public static final String BASE_URL = "http://www.yxzoo.com/snsgzt";
	
	String currentUrl;
	
	public YXYTopicListAdapter(Context context) {
		super(context);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Item item = (Item) getItem(position);
		
		// 传递参数
		Bundle bundle = YXYTopicContentActivity.createBundle(item.title);
		bundle.putString(MyUtil.getString(R.string.url), item.url);
		// 打开界面
		MyUtil.startActivity(getContext(), YXYTopicContentActivity.class, bundle);
	}

	@Override
	public Object loadData(String url, int pageNum) {
		// Page 0 takes the argument; later calls fetch the href stored by the previous load.
		if(pageNum == 0) currentUrl = url;
		
		Document document = new HtmlParser(currentUrl).getDocument();
		
		// Without div#list, first() is null and this line throws.
		Elements itemElements = document.select("div[id=list]").first().select("dl");
		int length = itemElements.size();
		
		ArrayList<Item> items = new ArrayList<Item>();
		for(int i = 0; i < length; i++) {
			items.add(parseItem(itemElements.get(i)));
		}
		
		Element element = document.select("a:contains(下一页)").first();
		if(element != null && element.hasAttr("href")) {
			// The href is stored as given, without a BASE_URL prefix.
			currentUrl = element.attr("href");
		} else {
			setNoMoreData();
		}
		
		return items;
	}
	
	Item parseItem(Element itemElement) {
		Item item = new Item();
		
		Element element = itemElement.select("dt > a").first();
		item.url = element.attr("href");
		item.title = element.text();

		element = itemElement.select("img").first();
		item.imageUrl = element.attr("src");

		// get(0) throws when there is no dd.txt. The link and image lookups throw on attr when
		// those are missing.
		element = itemElement.select("dd.txt").get(0);
		// The literal text "[阅读全文]" is cut from the summary wherever it occurs.
		item.summary = element.text().replace("[阅读全文]", "");
			
		try {
			Elements spans = itemElement.select("span");
			// Only the first span is used as the time. A dl with no span throws here, the
			// exception is swallowed, and time stays unassigned.
			item.time = spans.get(0).text();
		} catch(Exception e) {}
		
		return item;
	}

}
