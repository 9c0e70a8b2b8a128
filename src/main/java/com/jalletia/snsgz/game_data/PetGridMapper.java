/*
 * Turns each row of a pet query into an ImageText.Data holding that row's icon and name, which
 * PetGridView shows as one grid cell.
 */
package com.jalletia.snsgz.game_data;

import android.database.Cursor;

import com.jalletia.util.ImageText;
import com.jalletia.util.MyDBManager;
import com.jalletia.util.MyGridView;

class PetGridMapper implements MyGridView.RowMapper {
	private final PetGridView grid;

	PetGridMapper(PetGridView grid) {
		this.grid = grid;
	}

	@Override
	public Object map(Cursor c) {
		ImageText.Data data = new ImageText.Data();
		data.iconRes = MyDBManager.getImage(c, "icon");
		data.name = MyDBManager.getString(c, "name");
		return data;
	}
}
