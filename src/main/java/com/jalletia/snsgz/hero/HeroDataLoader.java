/*
 * Row callback that copies the columns of a hero row into the HeroData passed at construction;
 * HeroData.load uses it for the main hero query.
 */
package com.jalletia.snsgz.hero;

import android.database.Cursor;

import com.jalletia.util.MyDBManager;

class HeroDataLoader implements MyDBManager.RowCallback {
	private final HeroInfoView.HeroData d;

	HeroDataLoader(HeroInfoView.HeroData d) {
		this.d = d;
	}

	@Override
	public void onRow(Cursor c) {
		d.iconRes = MyDBManager.getImage(c, "icon");
		d.attack = MyDBManager.getString(c, "attack");
		d.life = MyDBManager.getString(c, "life");
		d.magicDefense = MyDBManager.getString(c, "mdefense");
		d.physDefense = MyDBManager.getString(c, "pdefense");

		d.quality = MyDBManager.getString(c, "quilty");
		d.color = MyDBManager.getString(c, "color");
		d.country = MyDBManager.getString(c, "country");
		d.info = MyDBManager.getString(c, "info");
		d.type = MyDBManager.getString(c, "type");
	}
}
