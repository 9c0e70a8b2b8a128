/*
 * A GridView backed by an ItemAdapter that setItems fills, with each cell view supplied by the
 * subclass through getItemView. It registers itself as its own click listener and leaves
 * onItemClick to subclasses. onMeasure lets it size to all its rows when a parent such as a
 * ScrollView measures height as unspecified.
 */
package com.jalletia.util;

import android.content.Context;
import android.database.Cursor;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import java.util.ArrayList;

/**
 * 网格视图: 子类给出每一项的View; 放在列表或ScrollView里时按全部内容计算高度, 完整显示
 */
public abstract class MyGridView extends GridView implements AdapterView.OnItemClickListener {
	// 数据库的每一条数据转换成一个显示项目
	public static interface RowMapper {
		public Object map(Cursor c);
	}

	ItemAdapter adapter = new ItemAdapter(new ItemAdapter.ViewSource() {
		@Override
		public View getView(int position, View convertView) {
			return getItemView(position, convertView, LayoutInflater.from(getContext()));
		}
	});

	public MyGridView(Context context) {
		super(context);
		setOnItemClickListener(this);
	}

	public MyGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnItemClickListener(this);
	}

	public void setItems(ArrayList<? extends Object> list, int numColumns) {
		// The list is copied into the adapter, so later changes to the caller's list do not show.
		adapter.items.clear();
		adapter.items.addAll(list);
		setNumColumns(numColumns);
		// The adapter is attached here, not in the constructors, so the grid shows nothing until
		// setItems runs.
		setAdapter(adapter);
	}

	public void setItemSpacing(int px) {
		setHorizontalSpacing(px);
		setVerticalSpacing(px);
	}

	public abstract View getItemView(int position, View convertView, LayoutInflater inflater);

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
			// With an unspecified height, GridView measures only one row; AT_MOST with a huge
			// limit makes it measure every row. The limit is shifted right by 2 because a
			// MeasureSpec keeps its mode in the top two bits.
			heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
