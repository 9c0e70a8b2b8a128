/*
 * Carries a page's title and the key of its discussion room to MyPageActivity.showPage.
 */
package com.jalletia.chat;

/**
 * 页面的讨论去向
 */
public class PageRoute {
	public static class PageRouteArgs {
		public String title, key;

		/**
		 * @param key 讨论房间的id
		 */
		public PageRouteArgs(String title, String key) {
			this.title = title;
			this.key = key;
		}
	}
}
