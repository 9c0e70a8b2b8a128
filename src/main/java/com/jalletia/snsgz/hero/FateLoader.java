/*
 * Row callback that turns each fate row into a HeroInfoView.FateEntry with its name and effect,
 * and appends it to the list given at construction, which FateEntry.load then returns.
 */
package com.jalletia.snsgz.hero;

import android.database.Cursor;

import com.jalletia.util.MyDBManager;

import java.util.ArrayList;

class FateLoader implements MyDBManager.RowCallback {
	private final ArrayList results;

	FateLoader(ArrayList result) {
		this.results = result;
	}

	@Override
	public void onRow(Cursor c) {
		HeroInfoView.FateEntry fate = new HeroInfoView.FateEntry();
		fate.name = MyDBManager.getString(c, "name");
		fate.effect = MyDBManager.getString(c, "effect");
		results.add(fate);
	}
}
