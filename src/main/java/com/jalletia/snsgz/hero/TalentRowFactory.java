/*
 * Builds one horizontal name/value row per TalentEntry for HeroInfoView's talent block, using that
 * view's context and rowHeight; apart from the entry type it matches FateRowFactory.
 */
package com.jalletia.snsgz.hero;

import android.view.View;

import com.jalletia.title_container.NameValueHorizontal;
import com.jalletia.util.MyLinearLayout;

class TalentRowFactory implements MyLinearLayout.ItemViewFactory {
	final HeroInfoView heroView;

	TalentRowFactory(HeroInfoView heroView) {
		this.heroView = heroView;
	}

	@Override
	public View createView(Object tag) {
		HeroInfoView.TalentEntry talent = (HeroInfoView.TalentEntry) tag;
		NameValueHorizontal v = new NameValueHorizontal(heroView.getContext());
		v.setSize(heroView.rowHeight);
		v.setName(false, talent.name);
		v.setValue(false, talent.effect);
		return v;
	}
}
