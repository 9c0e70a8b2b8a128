/*
 * Copies one equipment row into the holder passed at construction. The name column is not read
 * because load has already set it, and the column get lands in source. Each call overwrites every
 * field, so if several rows arrive the last one wins.
 */
package com.jalletia.snsgz.game_data;

import android.database.Cursor;

import com.jalletia.util.MyDBManager;

class EquipmentLoadCallback implements MyDBManager.RowCallback {

	private final EquipmentInfoView.EquipmentData data;
	EquipmentLoadCallback(EquipmentInfoView.EquipmentData data) {
		this.data = data;
	}

	@Override
	public void onRow(Cursor c) {
		data.icon = MyDBManager.getImage(c, "icon");
		data.pos = MyDBManager.getString(c, "pos");
		data.color = MyDBManager.getString(c, "color");
		data.attrName = MyDBManager.getString(c, "attr_name");
		data.attr = MyDBManager.getString(c, "attr");
		data.potential = MyDBManager.getString(c, "potential");
		data.suit2 = MyDBManager.getString(c, "suit2");
		data.suit3 = MyDBManager.getString(c, "suit3");
		data.suit4 = MyDBManager.getString(c, "suit4");
		data.source = MyDBManager.getString(c, "get");
		data.info = MyDBManager.getString(c, "info");
		data.strengthen = MyDBManager.getString(c, "strengthen");
		data.skill = MyDBManager.getString(c, "skill");
	}
}
