/*
 * Builds one horizontal name/value view for each suit row the owner view's container hands over,
 * casting each item to MyUtil.NameValue. The owner only supplies the Context.
 */
package com.jalletia.snsgz.game_data;

import android.view.View;

import com.jalletia.title_container.NameValueHorizontal;
import com.jalletia.util.MyUtil;
import com.jalletia.util.MyLinearLayout;

class EquipmentSuitAdapter implements MyLinearLayout.ItemViewFactory {

	final EquipmentInfoView owner;
	
	EquipmentSuitAdapter(EquipmentInfoView infoView) {
		this.owner = infoView;
	}

	@Override
	public View createView(Object data) {
		MyUtil.NameValue p = (MyUtil.NameValue)data;
		NameValueHorizontal horizontal = new NameValueHorizontal(owner.getContext());
		horizontal.setName(true, p.name);
		horizontal.setValue(false, p.value);
		return horizontal;
	}
	
}
