/*
 * A LinearLayout made vertical on creation, with helpers that inflate a layout resource into
 * itself and rebuild its children from a list through an ItemViewFactory.
 */
package com.jalletia.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;

/**
 * 竖直排列的LinearLayout
 */
public class MyLinearLayout extends LinearLayout {
	// 把一项数据变成一个View
	public static interface ItemViewFactory {
		public View createView(Object data);
	}

	public MyLinearLayout(Context context) {
		this(context, null);
	}

	public MyLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
	}

	public void inflateLayout(int layout) {
		// With attachToRoot true, the layout's views become children of this layout.
		LayoutInflater.from(getContext()).inflate(layout, this, true);
	}

	/**
	 * 用list的每一项替换全部子View
	 */
	public void setItems(ArrayList<? extends Object> list, ItemViewFactory factory) {
		// Every current child is removed first, so a list of 3 leaves exactly 3 children.
		removeAllViews();
		// The children follow the list's order.
		for (Object data : list) addView(factory.createView(data));
	}
}
