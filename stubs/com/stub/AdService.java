/*
 * Stand-in for the ad SDK, which is not rebuilt here. It takes the app id and the placement ids
 * that the app hands it and shows no ad.
 */
package com.stub;

import android.content.Context;

public class AdService {
	static String appId;
	static String[] placementIds;

	public static void init(Context context, String appId, String[] placementIds) {
		AdService.appId = appId;
		AdService.placementIds = placementIds;
	}

	public static String getAppId() {
		return appId;
	}

	public static String[] getPlacementIds() {
		return placementIds;
	}
}
