/*
 * Copies a pet row into the holder and then, still inside the row callback, starts the skill query
 * for the same name. The quality value is read from the column quilty, so that name must match the
 * table.
 */
package com.jalletia.snsgz.game_data;

import android.database.Cursor;

import com.jalletia.util.MyDBManager;

class PetLoadCallback implements MyDBManager.RowCallback {

	private final PetAboutActivity.PetData pet;
	PetLoadCallback(PetAboutActivity.PetData pet) {
		this.pet = pet;
	}

	@Override
	public void onRow(Cursor c) {
		pet.icon = MyDBManager.getImage(c, "icon");
		pet.quality = MyDBManager.getString(c, "quilty");
		pet.type = MyDBManager.getString(c, "type");
		pet.attack = MyDBManager.getString(c, "attack");
		pet.life = MyDBManager.getString(c, "life");
		pet.mdefense = MyDBManager.getString(c, "mdefense");
		pet.pdefense = MyDBManager.getString(c, "pdefense");
		pet.shenlian = MyDBManager.getString(c, "shenlian");
		pet.skills = PetAboutActivity.PetData.loadSkills(pet.name);
	}
}
