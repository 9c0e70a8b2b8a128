/*
 * Rebuilds the hero grid's query whenever the selection in the filter menu changes.
 */
package com.jalletia.snsgz.hero;

import android.widget.TextView;

import com.jalletia.util.MyMenu;
import com.jalletia.util.MyUtil;

import java.util.ArrayList;

class HeroFilterListener implements MyMenu.OnSelectListener {

	private final HeroSearchView searchView;

	HeroFilterListener(HeroSearchView searchView) {
		this.searchView = searchView;
	}

	@Override
	public void onSelect(TextView txt, ArrayList<MyUtil.KeyValue> filters) {
		String sql = "select * from hero";
		int size = filters.size();
		// Each filter adds a substring match on its column, joined by where and then and;
		// country=魏国 and color=橙色 give select * from hero where country like "%魏国%" and color like
		// "%橙色%", while an empty list selects every hero.
		if (size != 0) {
			for (int i = 0; i < size; i++) {
				MyUtil.KeyValue filter = filters.get(i);
				sql += String.format(" %s %s like \"%%%s%%\"", (i == 0 ? "where" : "and"), filter.key, filter.value);
			}
		}
		searchView.grid.query(sql, 3);
	}
}
