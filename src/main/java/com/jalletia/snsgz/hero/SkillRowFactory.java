/*
 * Builds one vertical name/value view per SkillEntry for HeroInfoView's skill block.
 */
package com.jalletia.snsgz.hero;

import android.view.View;

import com.jalletia.title_container.NameValueVertical;
import com.jalletia.util.MyLinearLayout;
import com.jalletia.util.TextUtil;

class SkillRowFactory implements MyLinearLayout.ItemViewFactory {
	final HeroInfoView heroView;

	SkillRowFactory(HeroInfoView heroView) {
		this.heroView = heroView;
	}

	@Override
	public View createView(Object tag) {
		HeroInfoView.SkillEntry skill = (HeroInfoView.SkillEntry) tag;
		NameValueVertical v = new NameValueVertical(heroView.getContext());
		// The name line is the skill type, a full-width space, then the skill name in the body
		// font.
		v.setName(true, String.format("%s\u3000%s", skill.type, TextUtil.font(skill.name, heroView.bodyFont)));
		v.setValue(false, skill.effect);
		return v;
	}
}
