/*
 * Detail screen for the topics listed by KDBSTopicListAdapter. processHtml rewrites the page text
 * before display. parseContent reads the title, info line and body from the div with id
 * topic_common_main_v2, formatting the info with KDBSTopicListAdapter.formatInfo.
 */
package com.jalletia.snsgz.topic;

import android.os.Bundle;

import com.jalletia.topic.TopicContent;
import com.jalletia.topic.TopicContentActivity;
import com.jalletia.util.HtmlParser;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

/**
 * 口袋部署话题详情界面。
 * @see {@link TopicContentActivity}
 *
 */
public class KDBSTopicDetailActivity extends TopicContentActivity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setUrlListener(new KDBSTopicUrlListener(this));
	}

	@Override
	public String processHtml(String result) {
		// replaceAll takes "href" as a plain regex, so every occurrence, in attributes or text,
		// becomes "hxrxexf".
		return result.replaceAll("href", "hxrxexf");
	}

	@Override
	public TopicContent.Item parseContent(String url, int pageNum) throws Exception {
		TopicContent.Item item = new TopicContent.Item();
		
		Document doc = new HtmlParser(url).getDocument();
		// 分析标题、时间
		Element infoElement = doc.select("div[id=topic_common_main_v2]").first();
		try {
			item.title = infoElement.select("h1").first().text();
		} catch(Exception e) {
			item.title = getDefaultTitle();
		}
		
		// This runs outside the try, so a missing container or div.info makes parseContent throw.
		item.time = KDBSTopicListAdapter.formatInfo(infoElement.select("div.info").first().text());
		
		// 分析正文
		Element bodyElement = infoElement.select("div.body").first();
		// Paragraphs containing 请继续关注 and any iframes are detached from bodyElement in place. This
		// must happen before html() so that they are absent from the content.
		bodyElement.select("p:contains(请继续关注), iframe").remove();
		item.content = bodyElement.html();

		return item;
	}

}
