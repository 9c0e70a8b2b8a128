/*
 * Detail screen for the topics listed by MFTopicListAdapter. processHtml returns the page
 * unchanged. parseContent reads the title and time from div.publicTitle. The body comes from
 * div.article-conts after its table rows and the paragraphs containing 福利群 are removed.
 */
package com.jalletia.snsgz.topic;

import android.os.Bundle;

import com.jalletia.topic.TopicContent;
import com.jalletia.topic.TopicContentActivity;
import com.jalletia.util.HtmlParser;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * 神武魔方话题详情界面。
 *
 */
public class MFTopicContentActivity extends TopicContentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setUrlListener(new MFTopicUrlListener(this));
	}
	
	@Override
	public String processHtml(String result) {
		return result;
	}

	@Override
	public TopicContent.Item parseContent(String url, int pageNum) throws Exception {
		TopicContent.Item item = new TopicContent.Item();
		
		Document document = new HtmlParser(url, true).getDocument();
		// 分析标题、时间
		Element infoElement = document.select("div.publicTitle").first();
		// A missing header, h1 or time span sends control to the catch, which sets the default
		// title and leaves time unassigned.
		try {
			item.title = infoElement.select("h1").first().text();
			item.time = infoElement.select("span:contains(时间)").first().text();
		} catch(Exception e) {
			item.title = getDefaultTitle();
		}
		
		// 分析正文
		Element contentElement = document.select("div.article-conts").first();
		// select returns a list, empty when nothing matches, which is then removed.
		Elements removed = contentElement.select("tr, p:contains(福利群)");
		
		// Removal edits contentElement in place, so it has to come before html() to keep those
		// rows out of the content.
		if(removed != null) removed.remove();
		
		item.content = contentElement.html();
		
		return item;
		
	}

}
