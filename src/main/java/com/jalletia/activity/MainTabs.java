/*
 * Describes the bottom tabs of the main screen. addTab packs one tab's fields into an Item and
 * appends it, and MyMainTabActivity.setTabs turns each Item, in list order, into a tab.
 */
package com.jalletia.activity;

import android.os.Bundle;

import java.util.ArrayList;

/**
 * 主界面底部的标签
 */
public class MainTabs {
	public static class Item {
		public boolean isNew;
		public String label;
		public int icon;
		public Class<?> activity;
		public Bundle bundle;
	}

	public static class Items extends ArrayList<Item> {
		/**
		 * @param isNew 标签上显示小红点
		 * @param bundle 传给标签Activity的参数, 可以为null
		 */
		public void addTab(boolean isNew, String label, int icon, Class<?> activity, Bundle bundle) {
			Item item = new Item();
			item.isNew = isNew;
			item.label = label;
			item.icon = icon;
			item.activity = activity;
			item.bundle = bundle;
			add(item);
		}
	}
}
