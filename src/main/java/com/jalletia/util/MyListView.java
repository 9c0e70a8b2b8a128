package com.jalletia.util;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * 列表视图: 数据来自数据库查询, 子类给出每一项的View
 */
public abstract class MyListView extends ListView implements AdapterView.OnItemClickListener {
	ArrayList<Object> items = new ArrayList<Object>();
	BaseAdapter adapter = new BaseAdapter() {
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
	};

	public MyListView(Context context) {
		super(context);
		setAdapter(adapter);
		setOnItemClickListener(this);
	}

	public void query(String sql, final MyGridView.RowMapper mapper) {
		items.clear();
		MyDBManager.query(sql, new MyDBManager.RowCallback() {
			@Override
			public void onRow(Cursor c) {
				items.add(mapper.map(c));
			}
		});
		adapter.notifyDataSetChanged();
	}

	public Object getItemData(int position) {
		return items.get(position);
	}

	@Override
	public void onItemClick(AdapterView<?> l, View v, int position, long id) {
		onItemClicked(l, v, position, id);
	}

	public abstract View getItemView(int position, View convertView, LayoutInflater inflater);

	public abstract void onItemClicked(AdapterView<?> l, View v, int position, long id);
}
