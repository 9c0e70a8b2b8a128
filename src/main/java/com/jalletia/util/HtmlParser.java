/*
 * Fetches a page synchronously with jsoup inside the constructor and keeps the parsed Document for
 * getDocument. The mobile flag chooses between two fixed User-Agent strings, and network or HTTP
 * failures surface as UncheckedIOException.
 */
package com.jalletia.util;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * 下载网页并用jsoup解析; mobile为true时用手机浏览器的User-Agent
 */
public class HtmlParser {
	static final String DESKTOP_AGENT = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0 Safari/537.36";
	static final String MOBILE_AGENT = "Mozilla/5.0 (Linux; Android 14; Mobile) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0 Mobile Safari/537.36";

	Document document;

	public HtmlParser(String url) {
		this(url, false);
	}

	public HtmlParser(String url, boolean mobile) {
		try {
			// This blocks the calling thread for up to the 15000 ms timeout, so on Android it has
			// to run off the main thread.
			document = Jsoup.connect(url).userAgent(mobile ? MOBILE_AGENT : DESKTOP_AGENT).timeout(15000).get();
		} catch (IOException e) {
			// Wrapping the exception lets the constructors be called without a throws clause.
			throw new UncheckedIOException(e);
		}
	}

	public Document getDocument() {
		return document;
	}
}
