/*
 * Detail screen for one equipment item. It reads the item's name from the intent's id extra, loads
 * its row and binds it into an info view. It then shows that view as a page whose route arguments
 * are the name and a key of the form equipment_<name>.
 */
package com.jalletia.snsgz.game_data;

import android.os.Bundle;

import com.jalletia.activity.MyPageActivity;
import com.jalletia.chat.PageRoute;
import com.jalletia.snsgz.config.R;
import com.jalletia.util.MyUtil;

public class EquipmentAboutActivity extends MyPageActivity {

	EquipmentInfoView infoView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle b = getIntent().getExtras();
		String equipmentName = b.getString(MyUtil.getString(R.string.id));
		
		EquipmentInfoView.EquipmentData data = EquipmentInfoView.EquipmentData.load(equipmentName);
		infoView = new EquipmentInfoView(this);
		infoView.bind(data);
		PageRoute.PageRouteArgs args = new PageRoute.PageRouteArgs(equipmentName, data.getResourceKey());
		showPage(infoView, args);
	}
	
}
