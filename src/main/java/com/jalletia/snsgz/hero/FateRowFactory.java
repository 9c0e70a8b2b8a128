/*
 * Builds one horizontal name/value row per FateEntry for HeroInfoView's fate block, in that view's
 * context and sized to its rowHeight.
 */
package com.jalletia.snsgz.hero;

import android.view.View;

import com.jalletia.title_container.NameValueHorizontal;
import com.jalletia.util.MyLinearLayout;

class FateRowFactory implements MyLinearLayout.ItemViewFactory {
	private final HeroInfoView heroView;

	FateRowFactory(HeroInfoView heroView) {
		this.heroView = heroView;
	}

	/**
	 * The tag is an element of HeroData.fates passed in by fateContainer.setItems, so the cast
	 * holds.
	 */
	@Override
	public View createView(Object tag) {
		HeroInfoView.FateEntry fate = (HeroInfoView.FateEntry) tag;
		NameValueHorizontal v = new NameValueHorizontal(heroView.getContext());
		v.setSize(heroView.rowHeight);
		v.setName(false, fate.name);
		v.setValue(false, fate.effect);
		return v;
	}
}
