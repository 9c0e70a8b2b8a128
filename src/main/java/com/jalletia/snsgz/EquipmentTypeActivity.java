/*
 * Shows equipment as an icon grid with a filter menu above it. EquipmentMenuContainer builds the
 * menu and creates an EquipmentGridView. It passes both to setup together with
 * EquipmentFilterListener, which reloads the grid through loadEquipment when options change.
 * Clicking a cell opens EquipmentAboutActivity for that item's name. GameDataActivity also uses
 * this container as its equipment tab.
 */
package com.jalletia.snsgz;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.jalletia.activity.MyMainSubActvity;
import com.jalletia.snsgz.config.R;
import com.jalletia.snsgz.game_data.EquipmentAboutActivity;
import com.jalletia.snsgz.theme.ThemeUtil;
import com.jalletia.util.ImageText;
import com.jalletia.util.ImageTextGridView;
import com.jalletia.util.MyMenu;
import com.jalletia.util.MyMenuContainer;
import com.jalletia.util.MyUtil;

import java.util.ArrayList;

public class EquipmentTypeActivity extends MyMainSubActvity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    	setContentView(new EquipmentMenuContainer(this));
	    addTitleBarView(ThemeUtil.createGameItem(this));
    }

    public static class EquipmentGridView extends ImageTextGridView {
    	public EquipmentGridView(Context context) {
    		super(context);
    	}

        /**
         * Every row of the query becomes an ImageText.Data through EquipmentItemMapper.
         */
        public void loadEquipment(String query, int numColumns) {
        	super.load(query, numColumns, new EquipmentItemMapper(this));
        }

        /**
         * 点击查看装备详情信息
         */
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// The equipment name is all the detail screen receives: it is both createBundle's
			// argument and the value under the id key.
			final ImageText.Data item = (ImageText.Data)this.getItemAtPosition(position);
			final Bundle b = EquipmentAboutActivity.createBundle(item.name);
			b.putString(MyUtil.getString(R.string.id), item.name);
			MyUtil.startActivity(getContext(), EquipmentAboutActivity.class, b);
		}
		
		@Override
		public void onSetupItem(ImageText i) {}
    }

    public static class EquipmentMenuContainer extends MyMenuContainer {
        EquipmentGridView gridView;
    	public EquipmentMenuContainer(Context context) {
    		super(context);
    		
    		ArrayList<MyMenu.MenuItem> menuItems = new ArrayList<MyMenu.MenuItem>();

            // The leading menuItems entry is null, and each option list below also ends with a
            // null option. How nulls are shown and filtered is decided inside MyMenu.
            menuItems.add(null);
    		
            MyMenu.MenuItem qualityItem = new MyMenu.MenuItem("品质", "color");
            qualityItem.addOption("橙色");
            qualityItem.addOption("紫色");
            qualityItem.addOption("蓝色");
            qualityItem.addOption("绿色");
            qualityItem.addOption(null);
            menuItems.add(qualityItem);

            MyMenu.MenuItem typeItem = new MyMenu.MenuItem("类型", "pos");
            typeItem.addOption("头盔");
            typeItem.addOption("武器");
            typeItem.addOption("腰带");
            typeItem.addOption("衣服");
            typeItem.addOption(null);
            menuItems.add(typeItem);
            
    		// gridView is assigned before setup, because EquipmentFilterListener reads
    		// menu.gridView when a selection arrives.
    		gridView = new EquipmentGridView(getContext());
    		setup(gridView, menuItems, new EquipmentFilterListener(this));
    	}
    }
}
