/*
 * Detail screen for the topics listed by YXYTopicListAdapter. processHtml returns the page
 * unchanged. parseContent reads the title and a year-bearing time from div.article. The content
 * comes from div#content after its scripts, and a two-page pager, are removed.
 */
package com.jalletia.snsgz.topic;

import android.os.Bundle;

import com.jalletia.topic.TopicContent;
import com.jalletia.topic.TopicContentActivity;
import com.jalletia.util.HtmlParser;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

/**
 * 游侠盈话题详情界面。
 *
 */
public class YXYTopicContentActivity extends TopicContentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setUrlListener(new YXYTopicUrlListener(this));
	}

	@Override
	public String processHtml(String result) {
		return result;
	}

	@Override
	public TopicContent.Item parseContent(String url, int pageNum) throws Exception {
		TopicContent.Item item = new TopicContent.Item();
		
		Document doc = new HtmlParser(url).getDocument();
		
		// 分析标题、时间
		Element infoElement = doc.select("div.article").first();
		try {
			item.title = infoElement.select("h1").first().text();
			// The time is the first i inside div.zz whose text contains 20 followed by two digits.
			// If none exists, first() is null, and the catch sets the default title.
			item.time = infoElement.select("div.zz").select("i:matches(20\\d\\d)").first().text();
		} catch(Exception e) {
			item.title = getDefaultTitle();
		}
		
		// 分析正文
		Element contentElement = infoElement.select("div[id=content]").first();
		// Scripts are detached from contentElement in place before html(), so they are absent from
		// the content.
		contentElement.select("script").remove();

		Element div = contentElement.select("div[id=pages]").first();
		// Only a pager whose link contains 共2页 gets this step. Pagers with any other page count
		// stay in the content; a single-page article has none.
		if(div != null && div.select("a:contains(共2页)").first() != null) {
			div.remove();
		}
		
		item.content = contentElement.html();
		
		return item;
	}

}
