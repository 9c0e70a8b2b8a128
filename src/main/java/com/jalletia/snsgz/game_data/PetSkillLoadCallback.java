/*
 * Appends one skill per row to the shared list. The object is added before its fields are set, but
 * the list holds that same object, so the values filled in afterwards show up in the list.
 */
package com.jalletia.snsgz.game_data;

import android.database.Cursor;

import com.jalletia.util.MyDBManager;

import java.util.ArrayList;

class PetSkillLoadCallback implements MyDBManager.RowCallback {

	private final ArrayList<PetAboutActivity.PetSkill> skills;
	PetSkillLoadCallback(ArrayList<PetAboutActivity.PetSkill> result) {
		this.skills = result;
	}

	@Override
	public void onRow(Cursor c) {
		PetAboutActivity.PetSkill skill = new PetAboutActivity.PetSkill();
		skills.add(skill);
		skill.name = MyDBManager.getString(c, "name");
		skill.effect = MyDBManager.getString(c, "effect");
		skill.type = MyDBManager.getString(c, "type");
	}
}
