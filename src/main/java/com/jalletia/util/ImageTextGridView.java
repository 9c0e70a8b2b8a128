/*
 * A grid whose cells are ImageText views filled from ImageText.Data items. load runs SQL through
 * MyDBManager, turns each row into an item with a RowMapper and passes the list to setItems.
 * getItemView creates cells when needed, lets the subclass style each new one through onSetupItem,
 * and rebinds data when a cell is reused.
 */
package com.jalletia.util;

import android.content.Context;
import android.database.Cursor;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import java.util.ArrayList;

/**
 * 每一项是ImageText的网格, 由ImageText.Data显示
 */
public abstract class ImageTextGridView extends MyGridView {
	public ImageTextGridView(Context context) {
		super(context);
	}

	public ImageTextGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * 查询数据库, 每一行经mapper变成一个项目
	 */
	public void load(String sql, int numColumns, final RowMapper mapper) {
		// The rows are collected before setItems runs, because MyDBManager.query calls onRow for
		// every row before it returns.
		final ArrayList<Object> list = new ArrayList<Object>();
		MyDBManager.query(sql, new MyDBManager.RowCallback() {
			@Override
			public void onRow(Cursor c) {
				// mapper must return ImageText.Data, because getItemView casts every item to that
				// type.
				list.add(mapper.map(c));
			}
		});
		setItems(list, numColumns);
	}

	/**
	 * 新建的每一个ImageText都经过这里, 子类可以修改它的样式
	 */
	public void onSetupItem(ImageText it) {
	}

	/**
	 * 各个格子上的String标签, 按格子顺序
	 */
	public ArrayList<String> getItemTags() {
		ArrayList<String> tags = new ArrayList<String>();
		for (int i = 0; i < getChildCount(); ++i) {
			// Only cells the grid currently holds as child views are read, and only String tags
			// are kept; setData sets no tag, so any tag must be set elsewhere, for example in
			// onSetupItem.
			Object tag = getChildAt(i).getTag();
			if (tag instanceof String) tags.add((String)tag);
		}
		return tags;
	}

	@Override
	public View getItemView(int position, View convertView, LayoutInflater inflater) {
		ImageText it = (ImageText)convertView;
		if (it == null) {
			it = new ImageText(getContext());
			// Styling runs only for new cells, not on reuse, so it stays in place across
			// rebinding.
			onSetupItem(it);
		}
		it.setData((ImageText.Data)getItemAtPosition(position));
		return it;
	}
}
