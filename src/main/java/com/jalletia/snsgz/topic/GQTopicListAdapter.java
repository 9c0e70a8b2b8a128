/*
 * Paged topic list. loadData fetches the page in currentUrl and passes each li under
 * ul.u-qmyx-list-news1-b1 to parseItem, dropping the items that fail. It then moves currentUrl to
 * the 下一页 link or calls setNoMoreData. onItemClick opens GQTopicContentActivity with the item's
 * title bundle plus its URL under the R.string.url key.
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
 * 高七网话题列表适配器。
 *
 */
public class GQTopicListAdapter extends TopicListView {
	
	public static final String BASE_URL = "http://www.gao7.com";
	
	/**
	 * Page that the next loadData call fetches. It comes from the url argument on page 0 and is
	 * replaced by the next-page link after each load.
	 */
	String currentUrl;
	
	public GQTopicListAdapter(Context context) {
		super(context);
		setCanFooterBeInvisible(true);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Item item = (Item) getItem(position);
		
		Bundle bundle = GQTopicContentActivity.createBundle(item.title);
		bundle.putString(MyUtil.getString(R.string.url), item.url);
		
		MyUtil.startActivity(getContext(), GQTopicContentActivity.class, bundle);
	}

	@Override
	public Object loadData(String url, int pageNum) {
		// Later pages ignore the url argument and continue from the link saved by the previous
		// call, so pages must be requested in order.
		if(pageNum == 0) currentUrl = url;
		
		Document document = new HtmlParser(currentUrl, true).getDocument();
		
		Elements itemElements = document.select("ul.u-qmyx-list-news1-b1 > li");
		int length = itemElements.size();
		
		ArrayList<Item> items = new ArrayList<Item>();
		for(int i = 0; i < length; i++) {
			Item item = parseItem(itemElements.get(i));
			if(item != null) {
				items.add(item);
			}
		}
		
		Element element = document.select("a:contains(下一页)").first();
		if(element != null && element.hasAttr("href")) {
			// The href is joined to BASE_URL with a slash, e.g. href "list_2.html" becomes
			// BASE_URL + "/list_2.html".
			currentUrl = String.format("%s/%s", BASE_URL, element.attr("href"));
		} else {
			setNoMoreData();
		}
		
		return items;
	}
	
	Item parseItem(Element itemElement) {
		Item item = null;
		// A missing link, title div or time span throws inside the try, and the method returns
		// null, which loadData skips.
		try {
			item = new Item();
			item.url = itemElement.select("a").first().attr("href");
			item.title = itemElement.select("div.e-ntit").first().text();
			// The title goes through StringUtil.substringAfter with 】 only when that mark is
			// present; titles without it are kept whole.
			if(item.title.contains("】")) {
				item.title = StringUtil.substringAfter(item.title, "】");
			}
			item.time = itemElement.select("span.e-time").first().text();
		} catch(Exception e) {
			item = null;
		}
		
		return item;
	}

}
