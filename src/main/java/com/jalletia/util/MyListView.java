/*
 * A ListView whose items come from SQL. query clears the adapter, maps each row with a RowMapper
 * and then notifies the list. The subclass supplies each row view through getItemView and handles
 * clicks in onItemClicked, which this view forwards from its own click listener.
 */
package com.jalletia.util;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

/**
 * 列表视图: 数据来自数据库查询, 子类给出每一项的View
 */
public abstract class MyListView extends ListView implements AdapterView.OnItemClickListener {
	ItemAdapter adapter = new ItemAdapter(new ItemAdapter.ViewSource() {
		@Override
		public View getView(int position, View convertView) {
			return getItemView(position, convertView, LayoutInflater.from(getContext()));
		}
	});

	public MyListView(Context context) {
		super(context);
		setAdapter(adapter);
		setOnItemClickListener(this);
	}

	public void query(String sql, final MyGridView.RowMapper mapper) {
		// Clearing first makes each query replace the previous results.
		adapter.items.clear();
		MyDBManager.query(sql, new MyDBManager.RowCallback() {
			@Override
			public void onRow(Cursor c) {
				// Items are added while the cursor is walked, and the list redraws only once
				// notifyDataSetChanged runs after the loop.
				adapter.items.add(mapper.map(c));
			}
		});
		adapter.notifyDataSetChanged();
	}

	public Object getItemData(int position) {
		// position is an index into the query results, in row order.
		return adapter.getItem(position);
	}

	@Override
	public void onItemClick(AdapterView<?> l, View v, int position, long id) {
		onItemClicked(l, v, position, id);
	}

	public abstract View getItemView(int position, View convertView, LayoutInflater inflater);

	public abstract void onItemClicked(AdapterView<?> l, View v, int position, long id);
}
