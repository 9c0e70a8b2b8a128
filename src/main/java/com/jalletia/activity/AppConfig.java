/*
 * Holds the ad app id and placement ids that MyMainTabActivity passes to AdService.init when it is
 * created.
 */
package com.jalletia.activity;

/**
 * 应用的配置
 */
public class AppConfig {
	/**
	 * 广告的应用id和广告位id
	 */
	public static class Keys {
		public String appId;
		public String[] placementIds;

		public void set(String appId, String... placementIds) {
			this.appId = appId;
			this.placementIds = placementIds;
		}
	}
}
