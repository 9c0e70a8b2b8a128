/*
 * Stand-in for the five guide web sites, which cannot be reached here. A small HTTP proxy-style
 * server: the app reaches it through the JVM's http.proxyHost / http.proxyPort settings, and it
 * answers per host and path with list pages (two pages each) and article pages in the markup that
 * the app's parsers read. Run alone with: java stubs/com/stub/SiteServer.java PORT
 */
package com.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SiteServer {
	static final String DATE = "2015-06-0";

	public static void main(String[] args) throws IOException {
		HttpServer server = start(Integer.parseInt(args[0]));
		System.out.println("site stand-in on port " + server.getAddress().getPort());
	}

	public static HttpServer start(int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", SiteServer::handle);
		server.start();
		return server;
	}

	static void handle(HttpExchange exchange) throws IOException {
		URI uri = exchange.getRequestURI();
		String host = uri.getHost() != null ? uri.getHost() : exchange.getRequestHeaders().getFirst("Host").replaceAll(":\\d+$", "");
		String body = page(host, uri.getPath());
		byte[] bytes = (body == null ? "not found" : body).getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
		exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	static Matcher match(String regex, String path) {
		Matcher m = Pattern.compile(regex).matcher(path);
		return m.matches() ? m : null;
	}

	static String html(String body) {
		return "<html><head><meta charset=\"utf-8\"></head><body>" + body + "</body></html>";
	}

	/**
	 * Three rows a page; rowFormat takes the article id, the title and the date.
	 */
	static String rows(String rowFormat, String prefix, String feed, int page) {
		StringBuilder sb = new StringBuilder();
		for (int i = 1; i <= 3; ++i) {
			String id = page * 100 + i + "";
			sb.append(String.format(rowFormat, id, prefix + feed + " 第" + page + "页 文章" + i, DATE + i));
		}
		return sb.toString();
	}

	static String next(String href) {
		return "<div class=\"pager\"><a href=\"" + href + "\">下一页</a></div>";
	}

	static String page(String host, String path) {
		Matcher m;
		switch (host) {
		case "www.gao7.com":
			if ((m = match("/wy/sg/(gonglue|xinwen)(?:_(2))?", path)) != null) {
				int page = m.group(2) == null ? 1 : 2;
				return html("<ul class=\"u-qmyx-list-news1-b1\">"
						+ rows("<li><a href=\"http://www.gao7.com/wy/sg/%s.html\"><div class=\"e-ntit\">%s</div><span class=\"e-time\">%s</span></a></li>", "【攻略】", m.group(1), page)
						+ "<li><a href=\"http://www.gao7.com/ad.html\">广告</a></li></ul>"
						+ (page == 1 ? next("wy/sg/" + m.group(1) + "_2") : ""));
			}
			if ((m = match("/wy/sg/(\\d+)\\.html", path)) != null) {
				return html("<div class=\"info-main\"><h1>gao7 文章" + m.group(1) + "</h1><span>时间：" + DATE + "1</span></div>"
						+ "<div class=\"info-main-c\"><p style=\"width:900px\">gao7 正文" + m.group(1) + "</p><table><tr><td>相关文章</td></tr></table><p>表格之后</p></div>");
			}
			return null;
		case "sg.youzu.com":
			if ((m = match("/(guide|news|notice)(_2)?\\.html", path)) != null) {
				int page = m.group(2) == null ? 1 : 2;
				// The last page's 下一页 points to itself.
				return html("<ul class=\"news_list\">"
						+ rows("<li><a target=\"_blank\" href=\"http://sg.youzu.com/article/%s.html\">%s</a><span class=\"data\">%s</span></li>", "", m.group(1), page)
						+ "<li><a target=\"_blank\" href=\"http://bbs.example.com/thread/1\">站外帖子</a></li></ul>"
						+ next("/" + m.group(1) + "_2.html"));
			}
			if ((m = match("/article/(\\d+)\\.html", path)) != null) {
				return html("<div class=\"tab_content\"><h2>youzu 文章" + m.group(1) + "</h2><p class=\"ne2-tm\">" + DATE + "1</p></div>"
						+ "<div class=\"ne-txt\"><p>youzu 正文" + m.group(1) + "</p><script>var x = 1;</script></div>");
			}
			return null;
		case "www.ptbus.com":
			if ((m = match("/snsgzsy/tag_8821_([12])/", path)) != null) {
				int page = Integer.parseInt(m.group(1));
				return html("<div id=\"topic_common_main_v2\">"
						+ rows("<div class=\"item\"><h2><a href=\"http://www.ptbus.com/snsgzsy/%s/\">%s</a></h2><img src=\"http://www.ptbus.com/i.png\"><p>摘要</p><p class=\"info\">%s\u3000小编\u3000阅读100</p></div>", "", "阵容", page)
						+ "</div>" + (page == 1 ? next("http://www.ptbus.com/snsgzsy/tag_8821_2/") : ""));
			}
			if ((m = match("/snsgzsy/(\\d+)/", path)) != null) {
				return html("<div id=\"topic_common_main_v2\"><h1>ptbus 文章" + m.group(1) + "</h1><div class=\"info\">" + DATE + "1\u3000小编\u3000阅读100</div>"
						+ "<div class=\"body\"><p>ptbus 正文" + m.group(1) + "</p><p>请继续关注本站</p><iframe src=\"http://www.ptbus.com/v\"></iframe>"
						+ "<a href=\"http://www.ptbus.com/snsgzsy/202/\">下一篇</a></div></div>");
			}
			return null;
		case "www.mofang.com":
			if ((m = match("/snsgz/list_([12])\\.html", path)) != null) {
				int page = Integer.parseInt(m.group(1));
				return html("<ul class=\"ty-mainList\">"
						+ rows("<li><h2><a href=\"http://www.mofang.com/snsgz/%s_1.html\">%s</a></h2><img src=\"http://www.mofang.com/i.png\"><p>摘要</p><span>%s</span><span>阅读100</span></li>", "", "魔方", page)
						+ "</ul>" + (page == 1 ? next("http://www.mofang.com/snsgz/list_2.html") : ""));
			}
			if ((m = match("/snsgz/(\\d+)_(\\d+)\\.html", path)) != null) {
				return html("<div class=\"publicTitle\"><h1>mofang 文章" + m.group(1) + "</h1><span>时间：" + DATE + "1</span></div>"
						+ "<div class=\"article-conts\"><p>mofang 正文" + m.group(1) + "</p><table><tr><td>表格行</td></tr></table><p>欢迎加入福利群</p></div>");
			}
			return null;
		case "www.yxzoo.com":
			if ((m = match("/snsgzt/list_([12])\\.html", path)) != null) {
				int page = Integer.parseInt(m.group(1));
				return html("<div id=\"list\">"
						+ rows("<dl><dt><a href=\"http://www.yxzoo.com/snsgzt/%s\">%s</a></dt><dd><img src=\"http://www.yxzoo.com/i.png\"></dd><dd class=\"txt\">摘要[阅读全文]</dd><span>%s</span></dl>", "", "游侠", page)
						+ "</div>" + (page == 1 ? next("http://www.yxzoo.com/snsgzt/list_2.html") : ""));
			}
			if ((m = match("/snsgzt/([0-9_]+)", path)) != null) {
				// 102 is a single-page article from another year: no pager
				boolean single = m.group(1).equals("102");
				return html("<div class=\"article\"><h1>yxzoo 文章" + m.group(1) + "</h1><div class=\"zz\"><i>作者</i><i>" + (single ? "2016-01-01" : DATE + "1") + "</i></div>"
						+ "<div id=\"content\"><p>yxzoo 正文" + m.group(1) + "</p><script>var y = 2;</script>"
						+ (single ? "" : "<div id=\"pages\"><a href=\"" + m.group(1) + "_2\">共2页</a></div>") + "</div></div>");
			}
			return null;
		default:
			return null;
		}
	}
}
