/*
 * Shows a grid of plain text cells, one per TextItem, on top of MyGridView. setItems copies the
 * caller's TextItems and appends the shared emptyItem until every row is full. getItemView writes
 * each entry's text into an inflated cell. onItemClick passes clicks on to the abstract
 * onItemChosen, except clicks on those filler cells. The constructors set padding, background
 * colour and item spacing from resources before any items arrive.
 */
package com.jalletia.grid_view;

import android.content.Context;
import android.database.Cursor;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.jalletia.util.MyGridView;
import com.jalletia.util.MyUtil;
import com.jalletia.util.R;

import java.util.ArrayList;

/**
 * 以简单的TextView作为每一个显示项目的网格视图
 */
public abstract class TextViewGridView extends MyGridView {
	public static class TextItem {
		public String text, value;
		public Object tag;
		public TextItem() {
			this("", "", null);
		}
		public TextItem(String text, String value, Object tag) {
			this.text = text;
			this.value = value;
			this.tag = tag;
		}
	};
	// 数据库的每一条数据转换成相应的TextItem
	public static interface RowBinder {
		public void bindRow(Cursor c, TextItem item);
	};

	/**
	 * One shared instance fills every gap. Clicks are filtered by identity (!=), so a real
	 * TextItem whose text is empty is still reported.
	 */
	TextItem emptyItem = new TextItem(); // 表格中的占位空项目
	public TextViewGridView(Context context) {
		super(context);
		setupStyle();
	}
	public TextViewGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setupStyle();
	}
	
	private void setupStyle() {
		int px = MyUtil.getDimensionPixelSize(R.dimen.normal_spacing);
		setPadding(px, px, px, px);
		setBackgroundColor(MyUtil.getColor(R.color.page_bg));
		
		px = MyUtil.getDimensionPixelSize(R.dimen.dp0d2);
		setItemSpacing(px);
	}
	
	/**
	 * 增加占位空项目以保证网格View的美观性
	 */
	@Override
	public void setItems(ArrayList<? extends Object> list, int numColumns) {
		// The list must hold only TextItem objects. The padded copy leaves the caller's list as it
		// was.
		ArrayList<TextItem> items = (ArrayList<TextItem>)list;
		final ArrayList<TextItem> paddedList = new ArrayList<TextItem>();
		for (TextItem item : items) paddedList.add(item);
		final int oSize = items.size();
		// Example: 7 items in 3 columns gives 7 % 3 = 1, so delta = 2 fillers and 9 cells, while 6
		// items add none. numColumns must be above zero, since the modulo divides by it.
		if (oSize % numColumns != 0) for (int i = 0, delta = numColumns - oSize % numColumns; i < delta; ++i) paddedList.add(emptyItem);
		super.setItems(paddedList, numColumns);
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		final TextItem item = (TextItem)this.getItemAtPosition(position);
		if (item != emptyItem) onItemChosen(view, position, item);
	}
	/**
	 * 用户点击除了占位空项目之外的其他视图项目时触发此方法通知GridView外部
	 * @param view 被点击的View
	 * @param position 被点击的View所代表的项目在原数据集的位置
	 * @param item TextItem
	 */
	public abstract void onItemChosen(View view, int position, TextItem item);

	@Override
	public View getItemView(int position, View convertView, LayoutInflater inflater) {
		// convertView is reused when the grid recycles a cell. The layout's root is cast to
		// TextView, so it must be one.
		final View view = convertView == null ? MyUtil.inflate(R.layout.topic_local_grid_view_item) : convertView;
		final TextItem item = (TextItem)getItemAtPosition(position);
		TextView tv = (TextView)view;
		tv.setText(item.text);
		return tv;
	}
}
