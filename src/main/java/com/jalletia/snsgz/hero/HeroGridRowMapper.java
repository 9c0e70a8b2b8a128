/*
 * Maps each hero row to an ImageText.Data with the icon, name and color a HeroGridView cell needs;
 * HeroPickGrid later hands this same object to onHeroPicked, and HeroCompareView reads its name.
 */
package com.jalletia.snsgz.hero;

import android.database.Cursor;

import com.jalletia.util.ImageText;
import com.jalletia.util.MyDBManager;
import com.jalletia.util.MyGridView;

class HeroGridRowMapper implements MyGridView.RowMapper {
	private final HeroSearchView.HeroGridView grid;

	HeroGridRowMapper(HeroSearchView.HeroGridView grid) {
		this.grid = grid;
	}

	@Override
	public Object map(Cursor c) {
		ImageText.Data data = new ImageText.Data();
		data.iconRes = MyDBManager.getImage(c, "icon");
		data.name = MyDBManager.getString(c, "name");
		data.color = MyDBManager.getString(c, "color");
		return data;
	}
}
