/*
 * Hero search panel shown in HeroCompareView's dialog; picking a hero fills the tapped slot,
 * closes the dialog and reruns the comparison.
 */
package com.jalletia.snsgz.hero;

import android.content.Context;

import com.jalletia.util.ImageText;

class HeroPickerView extends HeroSearchView {
	private final ImageText target;
	final HeroCompareView owner;

	HeroPickerView(HeroCompareView owner, Context ctx, ImageText target) {
		super(ctx);
		this.owner = owner;
		this.target = target;
	}

	@Override
	public void onHeroPicked(ImageText.Data hero) {
		// The slot is filled before compare runs, so compare reads the new name.
		target.setData(hero);
		owner.pickerDialog.dismiss();
		owner.pickerDialog = null;
		owner.compare();
	}
}
