/*
 * Bold title above an info text; setInfo renders the info as HTML or as plain text according to
 * its flag. The two-argument constructor lets it be built from a layout, or in code with null
 * attributes, as TopicListView does.
 */
package com.jalletia.title_container;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.TextView;

import com.jalletia.util.MyLinearLayout;

/**
 * 标题和下面的说明文字
 */
public class TitleText extends MyLinearLayout {
	TextView titleView, infoView;

	public TitleText(Context context, AttributeSet attrs) {
		super(context, attrs);
		addView(titleView = new TextView(context));
		titleView.setTypeface(Typeface.DEFAULT_BOLD);
		addView(infoView = new TextView(context));
	}

	public void setTitle(String title) {
		titleView.setText(title);
	}

	/**
	 * @param html 文字是否是HTML
	 */
	public void setInfo(String text, boolean html) {
		infoView.setText(html ? Html.fromHtml(text) : text);
	}
}
