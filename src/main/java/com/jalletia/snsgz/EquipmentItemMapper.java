/*
 * Turns one row of the equipment table into an ImageText.Data holding its icon and name columns,
 * for EquipmentGridView.loadEquipment to display.
 */
package com.jalletia.snsgz;

import android.database.Cursor;

import com.jalletia.util.ImageText;
import com.jalletia.util.MyDBManager;
import com.jalletia.util.MyGridView;

class EquipmentItemMapper 
implements MyGridView.RowMapper 
{
    final EquipmentTypeActivity.EquipmentGridView gridView;
    
	EquipmentItemMapper(EquipmentTypeActivity.EquipmentGridView e) {
		gridView = e;
	}

	@Override
	public Object map(Cursor c) {
		final ImageText.Data item = new ImageText.Data();
        item.iconRes = MyDBManager.getImage(c, "icon");
        item.name = MyDBManager.getString(c, "name");
    	return item;
	}
}
