/*
 * Row of a name text and a value text with 16 px between them. Each setter renders its string as
 * HTML when its flag is true, and as plain text otherwise.
 */
package com.jalletia.title_container;

import android.content.Context;
import android.text.Html;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 名字和值左右排列; 布尔参数表示文字是否是HTML
 */
public class NameValueHorizontal extends LinearLayout {
	TextView nameView, valueView;

	public NameValueHorizontal(Context context) {
		super(context);
		addView(nameView = new TextView(context));
		nameView.setPadding(0, 0, 16, 0);
		addView(valueView = new TextView(context));
	}

	public void setName(boolean html, String s) {
		nameView.setText(html ? Html.fromHtml(s) : s);
	}

	public void setValue(boolean html, String s) {
		valueView.setText(html ? Html.fromHtml(s) : s);
	}

	/**
	 * Sets only a minimum height, so taller text can still grow the row.
	 */
	public void setSize(int height) {
		setMinimumHeight(height);
	}
}
