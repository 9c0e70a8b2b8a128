/*
 * Builds a vertical page in code, with a title bar on top and a content frame filling the rest.
 * setContentView is overridden so a subclass's content lands in the frame while the title bar
 * stays. addTitleBarView appends extra controls after the title, and setHasTabs hides the bar.
 * onCreate must run before any of these, since it creates the views they use.
 */
package com.jalletia.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalletia.util.MyUtil;
import com.jalletia.util.R;

/**
 * 主界面标签里的Activity: 标题栏在上, 内容在下
 */
public class MyMainSubActvity extends Activity {
	LinearLayout titleBar;
	TextView titleView;
	FrameLayout contentFrame;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		root.setBackgroundColor(MyUtil.getColor(R.color.page_bg));
		titleBar = new LinearLayout(this);
		titleBar.setBackgroundColor(MyUtil.getColor(R.color.title_bar_bg));
		titleView = new TextView(this);
		titleView.setText(getTitle());
		titleView.setTextColor(0xFFFFFFFF);
		titleView.setTextSize(18);
		titleView.setGravity(Gravity.CENTER_VERTICAL);
		titleView.setPadding(24, 0, 24, 0);
		// Weight 1 with zero width lets the title take whatever space is left after buttons added
		// later.
		titleBar.addView(titleView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
		// 48 dp converted to pixels with the screen density, e.g. 144 px at density 3.
		root.addView(titleBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int)(48 * getResources().getDisplayMetrics().density)));
		contentFrame = new FrameLayout(this);
		root.addView(contentFrame, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
		// Calls the superclass directly, because this class's own setContentView only fills
		// contentFrame.
		super.setContentView(root);
	}

	@Override
	public void setContentView(View view) {
		contentFrame.removeAllViews();
		contentFrame.addView(view);
	}

	public void addTitleBarView(View view) {
		titleBar.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
	}

	/**
	 * 内容自带标签时隐藏标题栏
	 */
	public void setHasTabs(boolean hasTabs) {
		titleBar.setVisibility(hasTabs ? View.GONE : View.VISIBLE);
	}
}
