/*
 * A padded vertical block with a bold title in the title-bar color, followed by content added
 * below it. setContent and setItems each create their child view on first use and reuse it after
 * that, so repeated calls update it in place. setContentView simply appends any view after what is
 * already there.
 */
package com.jalletia.util;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * 带标题的信息块, 标题下是文字、View或一组项目
 */
public class InfoBlock extends MyLinearLayout {
	TextView titleView, contentView;
	MyLinearLayout itemsView;

	public InfoBlock(Context context) {
		this(context, null);
	}

	public InfoBlock(Context context, AttributeSet attrs) {
		super(context, attrs);
		int p = MyUtil.getDimensionPixelSize(R.dimen.normal_spacing);
		setPadding(p, p, p, p);
		titleView = new TextView(context);
		titleView.setTypeface(Typeface.DEFAULT_BOLD);
		titleView.setTextColor(MyUtil.getColor(R.color.title_bar_bg));
		addView(titleView);
	}

	public void setTitle(String title) {
		titleView.setText(title);
	}

	public void setContent(String text) {
		// The TextView is created and appended once; later calls only change its text.
		if (contentView == null) setContentView(contentView = new TextView(getContext()));
		contentView.setText(text);
	}

	public void setContentView(View view) {
		addView(view);
	}

	public void setItems(ArrayList<? extends Object> list, ItemViewFactory factory) {
		// The items container is also added once; MyLinearLayout.setItems replaces its children on
		// each call.
		if (itemsView == null) setContentView(itemsView = new MyLinearLayout(getContext()));
		itemsView.setItems(list, factory);
	}
}
