/*
 * Hero list shown inside the pick dialog. Tapping a hero copies its name, its icon and the name as
 * tag into the grid cell that opened the dialog, then closes the dialog. Each instance serves
 * exactly one cell.
 */
package com.jalletia.snsgz.diy;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.jalletia.dialog.SelectionDialog;
import com.jalletia.snsgz.hero.HeroSearchView;
import com.jalletia.util.ImageText;

class DiyHeroPickHandler extends HeroSearchView.HeroGridView {

	final DiyCombineEditGridView owner;
	private final ImageText cell;
	private final SelectionDialog dialog;
	
	DiyHeroPickHandler(DiyCombineEditGridView owner, Context context, ImageText cell, SelectionDialog dialog) {
		super(context);
		this.owner = owner;
		this.cell = cell;
		this.dialog = dialog;
	}

	@Override
	public void onItemClick(AdapterView<?> l, View v, int position, long id) {
		ImageText.Data p = (ImageText.Data)getItemAtPosition(position);
		cell.setText(p.name);
		cell.setImage(p.iconRes);
		cell.setTag(p.name);
		dialog.dismiss();
	}
}
