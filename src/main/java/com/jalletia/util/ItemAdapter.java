/*
 * A BaseAdapter over a public, mutable list of objects that hands view creation to a ViewSource.
 * Callers change items directly and must call notifyDataSetChanged themselves once the adapter is
 * attached.
 */
package com.jalletia.util;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

/**
 * 一组数据的Adapter, 每一项的View由ViewSource给出
 */
public class ItemAdapter extends BaseAdapter {
	public static interface ViewSource {
		public View getView(int position, View convertView);
	}

	public final ArrayList<Object> items = new ArrayList<Object>();
	final ViewSource source;

	public ItemAdapter(ViewSource source) {
		this.source = source;
	}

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
		// The id is the position, so ids shift when items are inserted or removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// parent is dropped; the ViewSource gets only the position and the recycled view.
		return source.getView(position, convertView);
	}
}
