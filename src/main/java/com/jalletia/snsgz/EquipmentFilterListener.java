/*
 * Reloads the equipment grid whenever the filter menu changes. MyMenu.buildWhere turns the
 * selected key-value pairs into a WHERE clause, which is appended to a select over the equipment
 * table, and the result is loaded in three columns.
 */
package com.jalletia.snsgz;

import android.widget.TextView;

import com.jalletia.util.MyMenu;
import com.jalletia.util.MyUtil;

import java.util.ArrayList;

class EquipmentFilterListener implements MyMenu.OnSelectListener {
    final EquipmentTypeActivity.EquipmentMenuContainer menu;
    EquipmentFilterListener(EquipmentTypeActivity.EquipmentMenuContainer menu) {
        this.menu = menu;
    }

    @Override
    public void onSelect(TextView tv, ArrayList<MyUtil.KeyValue> mcis) {
        String query = new StringBuilder("select * from equipment")
                .append(MyMenu.buildWhere(mcis))
                .toString();
        
        menu.gridView.loadEquipment(query, 3);
    }
}
