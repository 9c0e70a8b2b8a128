package com.jalletia.util;

import android.content.Context;
import android.database.Cursor;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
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

	ArrayList<Object> items = new ArrayList<Object>();

	public MyGridView(Context context) {
		super(context);
		setOnItemClickListener(this);
	}

	public MyGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnItemClickListener(this);
	}

	public void setItems(ArrayList<? extends Object> list, int numColumns) {
		items = new ArrayList<Object>(list);
		setNumColumns(numColumns);
		setAdapter(new BaseAdapter() {
			@Override
			public int getCount() {
				return items.size();
			}

			@Override
			public Object getItem(int position) {
				return items.get(position);
			}

			@Override
			public long getItemId(int position) {
				return position;
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				return getItemView(position, convertView, LayoutInflater.from(getContext()));
			}
		});
	}

	public void setItemSpacing(int px) {
		setHorizontalSpacing(px);
		setVerticalSpacing(px);
	}

	public abstract View getItemView(int position, View convertView, LayoutInflater inflater);

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
			heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
