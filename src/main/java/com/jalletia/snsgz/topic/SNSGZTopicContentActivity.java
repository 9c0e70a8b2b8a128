/*
 * Detail screen for the topics listed by SNSGZTopicListAdapter. processHtml passes the page
 * through the inherited filterHtml. parseContent reads the title and time from the first
 * div.tab_content and takes div.ne-txt's inner HTML as the content.
 */
package com.jalletia.snsgz.topic;

import android.os.Bundle;

import com.jalletia.topic.TopicContent;
import com.jalletia.topic.TopicContentActivity;
import com.jalletia.util.HtmlParser;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

/**
 * 神武之门话题内容页面。
 *
 */
public class SNSGZTopicContentActivity extends TopicContentActivity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setUrlListener(new SNSGZTopicUrlListener(this));
	}

	@Override
	public String processHtml(String result) {
		return filterHtml(result);
	}

	@Override
	public TopicContent.Item parseContent(String url, int pageNum) throws Exception {
		TopicContent.Item item = new TopicContent.Item();
		
		// 分析标题、时间
		Document document = new HtmlParser(url).getDocument();
		Element titleElement = document.select("div.tab_content").first();
		
		// If div.tab_content, its h2 or p.ne2-tm is absent, the title falls back to the default
		// and time stays unassigned.
		try {
			item.title = titleElement.select("h2").first().text();
			item.time = titleElement.select("p.ne2-tm").first().text();
		} catch(Exception e) {
			item.title = getDefaultTitle();
		}

		// This runs outside the try, so a page without div.ne-txt makes parseContent throw.
		item.content = document.select("div.ne-txt").first().html();
		
		return item;
	}

}
