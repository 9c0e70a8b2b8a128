package com.jalletia.snsgz;

import android.database.Cursor;

import com.jalletia.util.ImageText;
import com.jalletia.util.MyDBManager;

import java.util.ArrayList;

class HeroItemCollector implements MyDBManager.RowCallback {
    final DiyCombineActivity.DiyCombineData data;
    private final ArrayList<ImageText.Item> heroes;
	
	HeroItemCollector(DiyCombineActivity.DiyCombineData diyCombineData, ArrayList<ImageText.Item> heroes) {
		this.data = diyCombineData;
		this.heroes = heroes;
	}

	@Override
	public void onRow(Cursor c) {
		final ImageText.Item item = new ImageText.Item();
		// Called once per row. List order follows the cursor, and fields are filled after the add.
		heroes.add(item);
        item.name = MyDBManager.getString(c, "name");
        item.icon = MyDBManager.getImage(c, "icon");
	}
}
