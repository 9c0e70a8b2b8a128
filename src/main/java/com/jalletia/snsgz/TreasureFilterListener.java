/*
 * Turns a choice in a type picker into a treasure query and hands the SQL to the owner's list to
 * load.
 */
package com.jalletia.snsgz;

import com.jalletia.util.MyDBManager;
import com.jalletia.util.TypeChoiceView;

class TreasureFilterListener implements TypeChoiceView.OnChoiceListener {

	final TreasureTypeActivity.TreasureTypeContainer owner;

	TreasureFilterListener(TreasureTypeActivity.TreasureTypeContainer owner) {
		this.owner = owner;
	}

	@Override
	public void onChoice(int position, TypeChoiceView.ChoiceButton g, TypeChoiceView.Choice t) {
		String sql = null;
		// A null value means no filter. Otherwise the value is cast to a String colour, so a
		// choice of 紫 gives a query ending in where color = quote(紫).
		if (t.value == null) {
			sql = "select * from treasure"; //最外层的所有类型
		} else {
			String typeName = (String) t.value;
			sql = String.format("select * from treasure where color = %s", MyDBManager.quote(typeName)); //宝物的品质
		}
		owner.treasureList.load(sql);
	}

}
