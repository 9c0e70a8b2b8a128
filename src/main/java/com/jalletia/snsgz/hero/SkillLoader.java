/*
 * Row callback that turns each hero_skill row into a SkillEntry with type, name and effect, and
 * appends it to the list handed in by SkillEntry.load.
 */
package com.jalletia.snsgz.hero;

import android.database.Cursor;

import com.jalletia.util.MyDBManager;

import java.util.ArrayList;

class SkillLoader implements MyDBManager.RowCallback {
	private final ArrayList results;

	SkillLoader(ArrayList result) {
		this.results = result;
	}

	@Override
	public void onRow(Cursor c) {
		HeroInfoView.SkillEntry skill = new HeroInfoView.SkillEntry();
		skill.type = MyDBManager.getString(c, "type");
		skill.name = MyDBManager.getString(c, "name");
		skill.effect = MyDBManager.getString(c, "effect");
		results.add(skill);
	}
}
