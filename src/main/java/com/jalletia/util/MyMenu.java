/*
 * A horizontal filter bar. setup creates one equal-width button per MenuItem, and a null entry
 * becomes the all button. Tapping a menu button opens a dialog of its options; a pick stores or
 * removes that key's value in selected and relabels the button. The all button clears every
 * condition and restores the labels instead. Either way, notifySelect hands the current conditions
 * to the listener, and buildWhere turns such a list into a SQL where clause.
 */
package com.jalletia.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 筛选菜单: 每个MenuItem一个下拉按钮, null项是清除全部条件的"全部"按钮
 */
public class MyMenu extends LinearLayout {
	public static interface OnSelectListener {
		public void onSelect(TextView tv, ArrayList<MyUtil.KeyValue> selected);
	}

	public static class MenuItem {
		public String label, key;
		/**
		 * A null entry stands for no limit on this key.
		 */
		ArrayList<String> options = new ArrayList<String>();

		public MenuItem(String label, String key) {
			this.label = label;
			this.key = key;
		}

		/**
		 * null表示"不限", 选中它就去掉这个条件
		 */
		public void addOption(String option) {
			options.add(option);
		}
	}

	/**
	 * Maps each key to its chosen option. LinkedHashMap keeps insertion order, so conditions reach
	 * the listener in the order their keys were first chosen, and choosing a key again keeps its
	 * place.
	 */
	LinkedHashMap<String, String> selected = new LinkedHashMap<String, String>();
	/**
	 * Maps each button to its MenuItem, with null for the all button, so the all button can reset
	 * the labels of all the others.
	 */
	LinkedHashMap<TextView, MenuItem> buttons = new LinkedHashMap<TextView, MenuItem>();
	OnSelectListener listener;

	public MyMenu(Context context) {
		super(context);
		setBackgroundColor(0xFFFFFFFF);
	}

	public void setup(ArrayList<MenuItem> items, OnSelectListener l) {
		listener = l;
		for (final MenuItem item : items) {
			final TextView button = new TextView(getContext());
			button.setGravity(Gravity.CENTER);
			button.setPadding(0, 16, 0, 16);
			// A label such as Type shows as "Type ▼" until an option is picked.
			button.setText(item == null ? "全部" : item.label + " ▼");
			addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
			buttons.put(button, item);
			button.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (item == null) {
						selected.clear();
						for (Map.Entry<TextView, MenuItem> e : buttons.entrySet()) {
							// The null entry is skipped, so the all button keeps its own text.
							if (e.getValue() != null) e.getKey().setText(e.getValue().label + " ▼");
						}
						notifySelect(button);
					} else {
						showOptions(button, item);
					}
				}
			});
		}
	}

	void showOptions(final TextView button, final MenuItem item) {
		String[] labels = new String[item.options.size()];
		for (int i = 0; i < labels.length; ++i) {
			// A null option is listed under the no-limit label.
			labels[i] = item.options.get(i) == null ? "不限" : item.options.get(i);
		}
		new AlertDialog.Builder(getContext()).setTitle(item.label).setItems(labels, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// which is the index of the tapped row, and it matches options because labels was
				// built in the same order.
				String option = item.options.get(which);
				if (option == null) {
					// Removing the key drops it from the where clause that buildWhere produces.
					selected.remove(item.key);
					button.setText(item.label + " ▼");
				} else {
					selected.put(item.key, option);
					button.setText(option + " ▼");
				}
				notifySelect(button);
			}
		}).show();
	}

	void notifySelect(TextView button) {
		ArrayList<MyUtil.KeyValue> list = new ArrayList<MyUtil.KeyValue>();
		for (Map.Entry<String, String> e : selected.entrySet()) list.add(new MyUtil.KeyValue(e.getKey(), e.getValue()));
		// The listener gets a fresh list, so keeping or changing it leaves selected untouched.
		listener.onSelect(button, list);
	}

	/**
	 * 没有条件时返回"", 否则返回 " where k = 'v' and ..."
	 */
	public static String buildWhere(ArrayList<MyUtil.KeyValue> list) {
		StringBuilder sb = new StringBuilder();
		for (MyUtil.KeyValue kv : list) {
			// Keys are appended as given and values are quoted: [(type, a), (level, 2)] gives "
			// where type = 'a' and level = '2'", and an empty list gives "".
			sb.append(sb.length() == 0 ? " where " : " and ").append(kv.key).append(" = ").append(MyDBManager.quote(kv.value));
		}
		return sb.toString();
	}
}
