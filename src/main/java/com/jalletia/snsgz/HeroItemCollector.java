/*
 * Row callback for DiyCombineData.buildHeroItems. Each database row adds one ImageText.Data,
 * holding the hero's name and icon, to the caller's list, which the caller returns after the
 * query.
 */
package com.jalletia.snsgz;

import android.database.Cursor;

import com.jalletia.util.ImageText;
import com.jalletia.util.MyDBManager;

import java.util.ArrayList;

class HeroItemCollector implements MyDBManager.RowCallback {
    final DiyCombineActivity.DiyCombineData data;
    private final ArrayList<ImageText.Data> heroes;
	
	HeroItemCollector(DiyCombineActivity.DiyCombineData diyCombineData, ArrayList<ImageText.Data> heroes) {
		this.data = diyCombineData;
		this.heroes = heroes;
	}

	@Override
	public void onRow(Cursor c) {
		final ImageText.Data item = new ImageText.Data();
		heroes.add(item);
        item.name = MyDBManager.getString(c, "name");
        item.iconRes = MyDBManager.getImage(c, "icon");
	}
}
