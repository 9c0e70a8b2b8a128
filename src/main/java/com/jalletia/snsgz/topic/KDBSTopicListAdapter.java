/*
 * Paged topic list. loadData fetches currentUrl and builds one Item from every div.item inside the
 * div with id topic_common_main_v2. It then stores the 下一页 link's href as the next page, or calls
 * setNoMoreData when there is none. onItemClick opens KDBSTopicDetailActivity. formatInfo shortens
 * the info line for both this list and that activity.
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
 * 口袋部署话题列表适配器。
 * @see {@link KDBSTopicDetailActivity}
 *
 */
public class KDBSTopicListAdapter extends TopicListView {

	public static final String BASE_URL = "http://www.ptbus.com/snsgzsy";
	
	String currentUrl;
	
	public KDBSTopicListAdapter(Context context) {
		super(context);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Item item = (Item) getItem(position);
		
		Bundle bundle = KDBSTopicDetailActivity.createBundle(item.title);
		bundle.putString(MyUtil.getString(R.string.url), item.url);
		
		MyUtil.startActivity(getContext(), KDBSTopicDetailActivity.class, bundle);
	}

	@Override
	public Object loadData(String url, int pageNum) {
		// currentUrl is set from the argument on page 0 only. After that, the saved href is used
		// as given, without BASE_URL.
		if(pageNum == 0) currentUrl = url;
		
		Document document = new HtmlParser(currentUrl).getDocument();
		
		// If the container div is absent, first() returns null and this line throws.
		Elements itemElements = document.select("div[id=topic_common_main_v2]").first().select("div.item");
		int length = itemElements.size();
		
		ArrayList<Item> items = new ArrayList<Item>();
		for(int i = 0; i < length; i++) {
			// parseItem has no try, so one item lacking its link, image, paragraph or p.info
			// throws out of loadData.
			items.add(parseItem(itemElements.get(i)));
		}
		
		Element element = document.select("a:contains(下一页)").first();
		if(element == null) {
			setNoMoreData();
		} else {
			currentUrl = element.attr("href");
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
		
		// The first p can be p.info itself, in which case summary and time come from the same
		// text.
		element = itemElement.select("p").first();
		item.summary = element.text();
		
		element = itemElement.select("p.info").first();
		item.time = formatInfo(element.text());
		
		return item;
	}
	
	/**
	 * 取信息文本中以全角空格分隔的前两段，用两个全角空格连接；解析失败时原样返回。
	 * @param oldInfo 信息文本
	 * @return String
	 */
	public static String formatInfo(String oldInfo) {
		try {
			String[] infos = oldInfo.split("\u3000");
			oldInfo = String.format("%s\u3000\u3000%s", infos[0], infos[1]);
		} catch(Exception e) {}
		return oldInfo;
	}

}
