/*
 * Theme helpers that provide an action-bar shortcut item and a colour for quality text.
 * qualityColor tests for substrings in the order green, blue, purple, red and falls back to gold.
 * The first match wins, so 蓝紫 gives blue, and the quality must not be null.
 */
package com.jalletia.snsgz.theme;

import android.content.Context;

import com.jalletia.util.ActionBarItem;
import com.jalletia.util.MyUtil;
import com.jalletia.util.R;

public class ThemeUtil {

	public static ActionBarItem createGameItem(Context context) {
		return ActionBarItem.create(context, "", "com.youzu.sanguohero.Sanguohero", "少年三国志");
	}

	public static int qualityColor(String quality) {
		if (quality.contains("绿")) {
			return MyUtil.getColor(R.color.font_zheng_wen);
		} else if (quality.contains("蓝")) {
			return MyUtil.getColor(R.color.blue);
		} else if (quality.contains("紫")) {
			return MyUtil.getColor(R.color.purple);
		} else if (quality.contains("红")) {
			return MyUtil.getColor(com.jalletia.snsgz.config.R.color.red);
		} else {
			return MyUtil.getColor(R.color.gold);
		}
	}

}
