/*
 * Row callback that turns each talent row into a TalentEntry with name and effect, and appends it
 * to the list returned by TalentEntry.load.
 */
package com.jalletia.snsgz.hero;

import android.database.Cursor;

import com.jalletia.util.MyDBManager;

import java.util.ArrayList;

class TalentLoader implements MyDBManager.RowCallback {
	private final ArrayList results;

	TalentLoader(ArrayList result) {
		this.results = result;
	}

	@Override
	public void onRow(Cursor c) {
		HeroInfoView.TalentEntry talent = new HeroInfoView.TalentEntry();
		talent.name = MyDBManager.getString(c, "name");
		talent.effect = MyDBManager.getString(c, "effect");
		results.add(talent);
	}
}
