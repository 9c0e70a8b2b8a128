/*
 * A vertical layout with a row of equal-width tab labels over a frame that fills the remaining
 * height. setTabs reads parallel lists of labels, views and listeners from TabItems, adds each
 * view hidden to the frame, then shows the first tab. A switch hides the old tab before showing
 * the new one, recolors the labels and tells each tab's listener, first with active false and then
 * with true. current holds the shown index and is -1 before setTabs.
 */
package com.jalletia.util;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * 上面一排标签, 下面是当前标签的View
 */
public class MyTabHost extends MyLinearLayout {
	// 进入和离开一个标签时都会调用
	public static interface TabListener {
		public void onTabChange(View view, int index, boolean active);
	}

	public static class TabItems {
		ArrayList<String> labels = new ArrayList<String>();
		/**
		 * labels, views and listeners stay in step by index, because addTab appends to all three.
		 */
		ArrayList<View> views = new ArrayList<View>();
		ArrayList<TabListener> listeners = new ArrayList<TabListener>();

		public void addTab(boolean isNew, String label, View view, TabListener listener) {
			labels.add(label);
			views.add(view);
			listeners.add(listener);
		}
	}

	LinearLayout bar;
	FrameLayout content;
	ArrayList<TextView> buttons = new ArrayList<TextView>();
	TabItems items;
	/**
	 * -1 means no tab is shown yet, so the first setCurrentTab has nothing to hide.
	 */
	int current = -1;

	public MyTabHost(Context context) {
		super(context);
		bar = new LinearLayout(context);
		addView(bar);
		content = new FrameLayout(context);
		// Height 0 with weight 1 gives the content all the height left below the bar.
		addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
	}

	public void setTabs(TabItems tabItems, int first) {
		items = tabItems;
		for (int i = 0; i < items.labels.size(); ++i) {
			final int index = i;
			TextView button = new TextView(getContext());
			button.setText(items.labels.get(i));
			button.setGravity(Gravity.CENTER);
			button.setPadding(0, 20, 0, 20);
			setLook(button, false);
			button.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					setCurrentTab(index);
				}
			});
			buttons.add(button);
			bar.addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
			View view = items.views.get(i);
			// Every view stays attached and starts hidden, and only the current one is made
			// visible, so hidden tabs keep their state.
			view.setVisibility(GONE);
			content.addView(view);
		}
		// first must be a valid index, because it is used to index buttons and views.
		setCurrentTab(first);
	}

	public void setCurrentTab(int index) {
		// Tapping the tab that is already active does nothing and calls no listener.
		if (index == current) return;
		// Going from tab 0 to tab 2, tab 0's listener gets active false, then tab 2's listener
		// gets true.
		if (current >= 0) showTab(current, false);
		current = index;
		showTab(current, true);
	}

	static void setLook(TextView button, boolean active) {
		// An active tab uses the title-bar color with white text; an inactive one uses the page
		// color with dark gray text.
		button.setBackgroundColor(active ? MyUtil.getColor(R.color.title_bar_bg) : MyUtil.getColor(R.color.page_bg));
		button.setTextColor(active ? 0xFFFFFFFF : 0xFF333333);
	}

	void showTab(int index, boolean active) {
		setLook(buttons.get(index), active);
		View view = items.views.get(index);
		view.setVisibility(active ? VISIBLE : GONE);
		TabListener listener = items.listeners.get(index);
		// A tab may have no listener.
		if (listener != null) listener.onTabChange(view, index, active);
	}
}
