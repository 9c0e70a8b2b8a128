/*
 * Stacks a MyMenu filter bar above a content view. setup wires the menu and adds both views, then
 * calls the listener once with a null button and an empty list of conditions, so the listener must
 * accept a null TextView.
 */
package com.jalletia.util;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;

/**
 * 上面是筛选菜单, 下面是内容
 */
public class MyMenuContainer extends MyLinearLayout {
	MyMenu menu;

	public MyMenuContainer(Context context) {
		super(context);
		menu = new MyMenu(context);
	}

	/**
	 * 先以空条件调用一次listener, 让内容完整载入
	 */
	public void setup(View content, ArrayList<MyMenu.MenuItem> items, MyMenu.OnSelectListener listener) {
		menu.setup(items, listener);
		addView(menu);
		addView(content);
		listener.onSelect(null, new ArrayList<MyUtil.KeyValue>());
	}
}
