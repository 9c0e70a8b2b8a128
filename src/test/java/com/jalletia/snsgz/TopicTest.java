/*
 * Tests the topic screens against a local site server that the HTTP proxy settings route every
 * request to. Lists load page by page and stop when a site has no more; content pages strip
 * unwanted markup from bodies and either handle a link themselves or pass it on; saved topics
 * reopen; failures show a retry message. Loading is asynchronous, so the checks poll with await
 * while running the looper.
 */
package com.jalletia.snsgz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.jalletia.snsgz.topic.GQTopicContentActivity;
import com.jalletia.snsgz.topic.KDBSTopicDetailActivity;
import com.jalletia.snsgz.topic.KDBSTopicListAdapter;
import com.jalletia.snsgz.topic.MFTopicContentActivity;
import com.jalletia.snsgz.topic.MFTopicListAdapter;
import com.jalletia.snsgz.topic.SNSGZTopicContentActivity;
import com.jalletia.snsgz.topic.YXYTopicContentActivity;
import com.jalletia.snsgz.topic.YXYTopicListActivity;
import com.jalletia.topic.TopicContentActivity;
import com.jalletia.topic.TopicListView;
import com.stub.SiteServer;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;

public class TopicTest extends AppTest {
	@BeforeClass
	public static void sites() throws Exception {
		// Pointing http.proxyHost at localhost sends plain HTTP requests for the site URLs to
		// SiteServer instead of the network; port 0 lets the server pick a free port.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", "" + SiteServer.start(0).getAddress().getPort());
	}

	static void await(BooleanSupplier done) throws InterruptedException {
		// Polls up to 400 times at 25 ms each, about 10 seconds, running the looper between polls
		// so that callbacks posted to the main thread are delivered.
		for (int i = 0; i < 400 && !done.getAsBoolean(); ++i) {
			Thread.sleep(25);
			idle();
		}
		// Checks the condition once more, so a timeout fails here.
		assertTrue(done.getAsBoolean());
	}

	/** The titles that a topic list shows once it has rows more than shown. */
	static ArrayList<String> titles(ListView list, int shown) throws InterruptedException {
		// Footer rows such as 加载更多 are excluded from the count. Waiting for more than shown rows
		// lets a caller wait for the next page: shown 3 waits until the second page has added
		// rows.
		await(() -> list.getCount() - list.getFooterViewsCount() > shown);
		ArrayList<String> titles = new ArrayList<String>();
		for (int i = 0; i < list.getCount() - list.getFooterViewsCount(); ++i) titles.add(((TopicListView.Item)list.getItemAtPosition(i)).title);
		return titles;
	}

	static <T extends TopicContentActivity> T open(ListView list, int position) throws Exception {
		// Waits until the list has more than position rows, so the tapped row exists.
		titles(list, position);
		list.performItemClick(null, position, position);
		T page = next();
		// 正在加载 stays on screen until the content arrives.
		await(() -> !texts(root(page)).contains("正在加载"));
		return page;
	}

	static String body(Activity page) {
		// The body is given to loadDataWithBaseURL, so the last loaded data holds the processed
		// HTML.
		return shadowOf(find(root(page), WebView.class)).getLastLoadDataWithBaseURL().data;
	}

	/** Hands a link to the page's web view as the WebView does. */
	static boolean link(Activity page, String url) {
		WebView web = find(root(page), WebView.class);
		// Returns true when the page handles the link itself instead of letting the web view
		// navigate.
		return shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url);
	}

	@Test
	public void guideTabsLoadTheirSitesPageByPage() throws Exception {
		View root = root(tab(main(), 3));
		ListView latest = find(root, com.jalletia.snsgz.topic.GQTopicListAdapter.class);
		assertEquals("gonglue 第1页 文章1", titles(latest, 0).get(0));
		// Each list page holds three topics.
		assertEquals(3, titles(latest, 0).size());
		click(root, "加载更多");
		// The second page is appended, and index 5 is its third topic.
		assertEquals("gonglue 第2页 文章3", titles(latest, 3).get(5));
		// The last child is the footer, and it is GONE after the second page on this site.
		assertEquals(View.GONE, latest.getChildAt(latest.getChildCount() - 1).getVisibility());

		click(root, "资讯");
		// Each tab keeps its own list view, so index 1 is the list of the 资讯 tab.
		assertEquals("xinwen 第1页 文章1", titles(all(root, com.jalletia.snsgz.topic.GQTopicListAdapter.class, new ArrayList<>()).get(1), 0).get(0));
		String[] youzu = { "心得", "guide", "趣事", "news", "公告", "notice" };
		for (int i = 0; i < youzu.length; i += 2) {
			click(root, youzu[i]);
			// Labels come in pairs, so i / 2 gives the list index of each tab in click order.
			ListView list = all(root, com.jalletia.snsgz.topic.SNSGZTopicListAdapter.class, new ArrayList<>()).get(i / 2);
			assertEquals(3, titles(list, 0).size());
			assertEquals(youzu[i + 1] + " 第1页 文章1", titles(list, 0).get(0));
			click(root, "加载更多");
			assertEquals(6, titles(list, 3).size());
			// After two pages the 加载更多 footer is no longer shown for these tabs.
			assertNull(text(root, "加载更多"));
		}
		click(root, "阵容");
		// a tab chosen before and one never chosen look alike
		assertEquals(text(root, "最新").getCurrentTextColor(), text(root, "收藏").getCurrentTextColor());
		ListView forum = find(root, KDBSTopicListAdapter.class);
		TopicListView.Item item = (TopicListView.Item)forum.getItemAtPosition(titles(forum, 0).size() - 1);
		// Time and author are joined by two ideographic spaces, U+3000.
		assertEquals("2015-06-03\u3000\u3000小编", item.time);
		click(root, "加载更多");
		titles(forum, 3);
		// The forum list shows 没有更多了 when it has no more pages.
		assertTrue(texts(root).contains("没有更多了"));
	}

	@Test
	public void contentPagesParseTheirSitesAndFollowTheirLinks() throws Exception {
		View root = root(tab(main(), 3));
		GQTopicContentActivity gao7 = open(find(root, com.jalletia.snsgz.topic.GQTopicListAdapter.class), 0);
		assertTrue(texts(root(gao7)).contains("gao7 文章101\n时间：2015-06-01"));
		// This body has its table, the text after the table and style markup removed.
		assertTrue(body(gao7).contains("gao7 正文101") && !body(gao7).contains("table") && !body(gao7).contains("表格之后") && !body(gao7).contains("style"));
		// A link to another topic page of the same site is handled inside the app.
		assertTrue(link(gao7, "http://www.gao7.com/wy/sg/102.html"));

		click(root, "心得");
		SNSGZTopicContentActivity youzu = open(all(root, com.jalletia.snsgz.topic.SNSGZTopicListAdapter.class, new ArrayList<>()).get(0), 1);
		assertTrue(texts(root(youzu)).contains("youzu 文章102\n2015-06-01"));
		assertTrue(body(youzu).contains("youzu 正文102") && !body(youzu).contains("script"));

		click(root, "阵容");
		KDBSTopicDetailActivity forum = open(find(root, KDBSTopicListAdapter.class), 0);
		assertTrue(texts(root(forum)).contains("ptbus 文章101\n2015-06-01\u3000\u3000小编"));
		assertTrue(body(forum).contains("ptbus 正文101") && !body(forum).contains("请继续关注") && !body(forum).contains("iframe"));
		// href attributes are stripped from the forum body.
		assertFalse(body(forum).contains(" href"));
		// A link to another path also returns true, yet the page stays on its topic, as the next
		// line checks.
		assertTrue(link(forum, "http://www.ptbus.com/other/"));
		assertTrue(texts(root(forum)).contains("ptbus 文章101"));
		// A topic path loads that topic into the same page.
		assertTrue(link(forum, "http://www.ptbus.com/snsgzsy/202/"));
		await(() -> texts(root(forum)).contains("ptbus 文章202"));
	}

	@Test
	public void savedTopicsListAndReopen() throws Exception {
		View root = root(tab(main(), 3));
		click(root, "阵容");
		KDBSTopicDetailActivity page = open(find(root, KDBSTopicListAdapter.class), 2);
		// saved after following a link inside it: the linked topic is saved and reopens
		link(page, "http://www.ptbus.com/snsgzsy/202/");
		await(() -> texts(root(page)).contains("ptbus 文章202"));
		click(root(page), "收藏");
		assertEquals("已收藏", GameDataTest.toast());
		click(root, "收藏");
		ListView saved = find(root, com.jalletia.topic.SavedTopicListActivity.SavedTopicListView.class);
		// The saved list holds title strings, and the one saved is 文章202 because the page had
		// switched to it.
		assertEquals("ptbus 文章202", saved.getItemAtPosition(0));
		saved.performItemClick(null, 0, 0);
		KDBSTopicDetailActivity again = next();
		await(() -> !texts(root(again)).contains("正在加载"));
		// Reopening loads the saved topic's body again.
		assertTrue(body(again).contains("ptbus 正文202"));
	}

	@Test
	public void otherSitesListAndOpenTheirTopics() throws Exception {
		Intent intent = new Intent().putExtra("url", "http://www.yxzoo.com/snsgzt/list_1.html");
		Activity yxzooList = Robolectric.buildActivity(YXYTopicListActivity.class, intent).setup().get();
		ListView list = find(root(yxzooList), ListView.class);
		assertEquals("游侠 第1页 文章1", titles(list, 0).get(0));
		// This list also carries a summary for each item.
		assertEquals("摘要", ((TopicListView.Item)list.getItemAtPosition(0)).summary);
		YXYTopicContentActivity yxzoo = open(list, 0);
		assertTrue(texts(root(yxzoo)).contains("yxzoo 文章101\n2015-06-01"));
		// Paging text such as 共2页 is stripped from the body.
		assertTrue(body(yxzoo).contains("yxzoo 正文101") && !body(yxzoo).contains("script") && !body(yxzoo).contains("共2页"));
		// The relative link 101_2 is handled as the article's next page.
		assertTrue(link(yxzoo, "101_2"));
		await(() -> texts(root(yxzoo)).contains("yxzoo 文章101_2"));
		// a single-page article from another year keeps its title, time and body
		YXYTopicContentActivity single = open(list, 1);
		assertTrue(texts(root(single)).contains("yxzoo 文章102\n2016-01-01"));
		assertTrue(body(single).contains("yxzoo 正文102"));

		// The adapter is built directly with an activity context and loaded by URL, outside any
		// tab.
		MFTopicListAdapter mofang = new MFTopicListAdapter(yxzooList);
		mofang.loadUrl("http://www.mofang.com/snsgz/list_1.html");
		assertEquals("魔方 第1页 文章2", titles(mofang, 0).get(1));
		// Here date and read count are joined by a single U+3000.
		assertEquals("2015-06-02\u3000阅读100", ((TopicListView.Item)mofang.getItemAtPosition(1)).time);
		MFTopicContentActivity page = open(mofang, 1);
		assertTrue(texts(root(page)).contains("mofang 文章102\n时间：2015-06-01"));
		assertTrue(body(page).contains("mofang 正文102") && !body(page).contains("表格行") && !body(page).contains("福利群"));
		assertTrue(link(page, "http://www.mofang.com/snsgz/301_1.html"));
		await(() -> texts(root(page)).contains("mofang 文章301"));
	}

	@Test
	public void unreachableSiteShowsAFailure() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		MFTopicListAdapter list = new MFTopicListAdapter(activity);
		// texts reads only shown views, so the list is attached to a window first.
		activity.setContentView(list);
		list.loadUrl("http://www.mofang.com/snsgz/missing.html");
		// A missing page shows a failure message in place of the rows, with a prompt to tap and
		// retry.
		await(() -> texts(list).contains("加载失败，点击重试"));
		// createBundle supplies the page's base extras, and the url is added on top.
		Intent intent = new Intent().putExtras(GQTopicContentActivity.createBundle("默认")).putExtra("url", "http://www.gao7.com/missing");
		Activity page = Robolectric.buildActivity(GQTopicContentActivity.class, intent).setup().get();
		await(() -> texts(root(page)).contains("加载失败"));
	}

	@Test
	public void videoTabSearchesTheGameName() {
		Activity video = tab(main(), 4);
		// The expected URL is the fixed search prefix followed by the game name, percent-encoded
		// as UTF-8.
		assertEquals("http://www.soku.com/search_video/q_%E5%B0%91%E5%B9%B4%E4%B8%89%E5%9B%BD%E5%BF%97",
				shadowOf(find(root(video), WebView.class)).getLastLoadedUrl());
	}
}
