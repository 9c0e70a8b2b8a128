/*
 * Builds a vertical name/value view for each skill. The heading is the skill type, then a
 * full-width space, then the name wrapped by TextUtil.font in the info view's body font. The
 * skill's effect text becomes the value.
 */
package com.jalletia.snsgz.game_data;

import android.view.View;

import com.jalletia.title_container.NameValueVertical;
import com.jalletia.util.MyLinearLayout;
import com.jalletia.util.TextUtil;

class PetSkillAdapter implements MyLinearLayout.ItemViewFactory {

	final PetAboutActivity.PetInfoView petInfoView;
	PetSkillAdapter(PetAboutActivity.PetInfoView petInfoView) {
		this.petInfoView = petInfoView;
	}

	@Override
	public View createView(Object data) {
		PetAboutActivity.PetSkill skill = (PetAboutActivity.PetSkill)data;
		NameValueVertical nameValue = new NameValueVertical(petInfoView.getContext());
		//技能类型　技能名
		nameValue.setName(true, String.format("%s　%s", skill.type, TextUtil.font(skill.name, petInfoView.bodyFont)));
		nameValue.setValue(false, skill.effect);
		return nameValue;
	}
}
