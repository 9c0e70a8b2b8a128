package com.jalletia.snsgz.diy;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.jalletia.dialog.SelectionDialog;
import com.jalletia.snsgz.hero.HeroSearchView;
import com.jalletia.util.ImageText;

/**
 * The picker grid inside the selection dialog. A tap copies the hero's name, icon and tag into the
 * target cell, then closes the dialog.
 */
class DiyHeroPickHandler extends HeroSearchView.HeroGridView {

	final DiyCombineEditGridView owner;
	private final ImageText textView;
	private final SelectionDialog dialog;
	
	DiyHeroPickHandler(DiyCombineEditGridView owner, Context context, ImageText textView, SelectionDialog dialog) {
		super(context);
		this.owner = owner;
		this.textView = textView;
		this.dialog = dialog;
	}

	@Override
	public void onItemClick(AdapterView<?> l, View v, int position, long id) {
		ImageText.Data p = (ImageText.Data)getItemAtPosition(position);
		textView.setText(p.name);
		textView.setImage(p.iconRes);
		textView.setTag(p.name);
		dialog.dismiss();
	}
}
