/*
 * Builds the game data screen as three tabs. The equipment and treasure containers are reused from
 * EquipmentTypeActivity and TreasureTypeActivity, and the pet tab is a PetGridView. Index 0, the
 * equipment tab, opens first.
 */
package com.jalletia.snsgz;

import android.os.Bundle;

import com.jalletia.activity.MyMainSubActvity;
import com.jalletia.snsgz.game_data.PetGridView;
import com.jalletia.util.MyTabHost;

public class GameDataActivity extends MyMainSubActvity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MyTabHost.TabItems tabContentItems = new MyTabHost.TabItems();
		tabContentItems.addTab(false, "装备", new EquipmentTypeActivity.EquipmentMenuContainer(this), null);
		tabContentItems.addTab(false, "宝物", new TreasureTypeActivity.TreasureTypeContainer(this), null);
		tabContentItems.addTab(false, "战宠", new PetGridView(this), null);
		
        MyTabHost tabHost = new MyTabHost(this); 
        tabHost.setTabs(tabContentItems, 0);
        setContentView(tabHost);
        setHasTabs(true);
    }
}
