/*
 * Two stacked lines of text, a title and a body, that setAttrs fills together.
 */
package com.jalletia.util;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 两段属性文字, 上下排列
 */
public class MyAttrView extends MyLinearLayout {
	TextView titleView, textView;

	public MyAttrView(Context context, AttributeSet attrs) {
		super(context, attrs);
		addView(titleView = new TextView(context));
		addView(textView = new TextView(context));
	}

	/**
	 * @param html 文字是否是HTML
	 */
	public void setAttrs(boolean html, String title, String text) {
		// With html true, both strings go through Html.fromHtml, so text made by TextUtil.font
		// shows in color. Otherwise the raw text is shown, tags included.
		titleView.setText(html ? Html.fromHtml(title) : title);
		textView.setText(html ? Html.fromHtml(text) : text);
	}
}
