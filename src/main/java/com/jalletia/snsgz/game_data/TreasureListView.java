/*
 * List of treasures. load hands a SQL string to the base list's query together with a
 * TreasureGridMapper. Each row's TreasureData is shown in a recycled TreasureItemView with a
 * coloured name, HTML stat lines and a description. Item clicks do nothing.
 */
package com.jalletia.snsgz.game_data;

import android.content.Context;
import android.database.Cursor;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.jalletia.snsgz.config.R;
import com.jalletia.snsgz.theme.ThemeUtil;
import com.jalletia.util.MyUtil;
import com.jalletia.util.ImageText;
import com.jalletia.util.MyDBManager;
import com.jalletia.util.MyLinearLayout;
import com.jalletia.util.MyListView;
import com.jalletia.util.TextUtil;

public class TreasureListView extends MyListView {

	public TreasureListView(Context context) {
		super(context);
	}

	@Override
	public void onItemClicked(AdapterView<?> l, View v, int position, long id) {
	}
	
	@Override
	public View getItemView(int position, View convertView, LayoutInflater inflater) {
		// Recycled views are cast straight to TreasureItemView, so this list must only ever be
		// handed back views that it created here.
		TreasureItemView view = null;
		if (convertView == null) {
			view = new TreasureItemView(getContext());
		} else {
			view = (TreasureItemView)convertView;
		}
		TreasureData data = (TreasureData)getItemData(position);
		view.bind(data);
		return view;
	}

	/**
	 * Heading font for the stat values, read by every item view through the outer instance.
	 */
	String titleFont = MyUtil.getString(R.string.font_biao_ti3);
	
	class TreasureItemView extends MyLinearLayout {

		ImageText iconName;
		TextView infoText, attrText;
		public TreasureItemView(Context context) {
			super(context);
			inflateLayout(R.layout.treasure_item_view);
			iconName = (ImageText)findViewById(R.id.icon_and_name);
			infoText = (TextView)findViewById(R.id.info);
			attrText = (TextView)findViewById(R.id.attr);
		}
		
		public void bind(TreasureData data) {
			iconName.setText(data.name);
			iconName.setImage(data.icon);
			// The name colour follows the quality text through ThemeUtil, so a colour containing 蓝
			// gives blue. A null colour would throw there.
			iconName.setTextColor(ThemeUtil.qualityColor(data.color));
			
			/**
			 * 品质：{品质} <br /> 潜力：{潜力} <br />  属性：{属性}
			 */
			String attrs = String.format("品质：%s<br />潜力：%s<br />属性：%s", 
					TextUtil.font(data.color, titleFont),
					TextUtil.font(data.potential, titleFont),
					TextUtil.font(data.attr, titleFont));
			attrText.setText(Html.fromHtml(attrs));
			infoText.setText(data.info);
		}
	}

	public static class TreasureData {
		String name, color, potential, attr, info;
		int icon;
		/**
		 * Builds one item from the current cursor row. The color column feeds both the quality
		 * line and the name colour.
		 */
		public static TreasureData fromCursor(Cursor c) {
			TreasureData data = new TreasureData();
			data.name = MyDBManager.getString(c, "name");
			data.color = MyDBManager.getString(c, "color");
			data.potential = MyDBManager.getString(c, "potential");
			data.attr = MyDBManager.getString(c, "attr");
			data.info = MyDBManager.getString(c, "info");
			data.icon = MyDBManager.getImage(c, "icon");
			return data;
		}
	}

	public void load(String sql) {
		super.query(sql, new TreasureGridMapper(this));
	}
	
}
