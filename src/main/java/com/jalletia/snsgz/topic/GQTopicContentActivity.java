/*
 * Detail screen for the topics listed by GQTopicListAdapter. onCreate installs a
 * GQTopicUrlListener, and processHtml passes the page through the inherited filterHtml.
 * parseContent fetches the URL and reads the title and time from div.info-main. It then takes the
 * inner HTML of div.info-main-c as the content, stopping the content before any table.
 */
package com.jalletia.snsgz.topic;

import android.os.Bundle;

import com.jalletia.topic.TopicContent;
import com.jalletia.topic.TopicContentActivity;
import com.jalletia.util.HtmlParser;
import com.jalletia.util.StringUtil;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

/**
 * 高七网话题详情界面。
 *
 */
public class GQTopicContentActivity extends TopicContentActivity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setUrlListener(new GQTopicUrlListener(this));
	}

	@Override
	public String processHtml(String result) {
		return filterHtml(result);
	}

	@Override
	public TopicContent.Item parseContent(String url, int pageNum) throws Exception {
		TopicContent.Item item = new TopicContent.Item();
		
		Document document = new HtmlParser(url, true).getDocument();
		
		// 分析标题、时间
		Element infoElement = document.select("div.info-main").first();
		// Any failure in this block falls back to the default title. That includes an absent
		// div.info-main, or an h1 that is found while the span containing 时间 is not. The time is
		// then left unassigned.
		try {
			item.title = infoElement.select("h1").first().text();
			item.time = infoElement.select("span:contains(时间)").first().text();
		} catch(Exception e) {
			item.title = getDefaultTitle();
		}
		
		// 分析正文
		Element contentElement = document.select("div.info-main-c").first();
		item.content = contentElement.html();
		
		// substringBefore is called only when "<table" occurs, so table-free pages keep their full
		// HTML.
		if(item.content.contains("<table")) {
			item.content = StringUtil.substringBefore(item.content, "<table");
		}
		
		return item;
		
	}

}
