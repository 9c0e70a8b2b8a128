/*
 * Editable grid of six hero slots, each starting as a placeholder with an add icon. Tapping a slot
 * opens a dialog that lists heroes of the stored country and has a name search box. Picking a hero
 * in the dialog writes that hero into the tapped cell, replacing the parent grid's open-details
 * behaviour.
 */
package com.jalletia.snsgz.diy;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.jalletia.dialog.SelectionDialog;
import com.jalletia.snsgz.hero.HeroSearchView;
import com.jalletia.util.ImageText;
import com.jalletia.util.MyDBManager;
import com.jalletia.util.MyEditText;
import com.jalletia.util.R;

import java.util.ArrayList;

public class DiyCombineEditGridView extends DiyCombineShowGridView {

	public DiyCombineEditGridView(Context context) {
		super(context);
	}
	
	/**
	 * Read by the picker query in onItemClick, so loadSixHeroes should run before any cell is
	 * tapped.
	 */
	String heroCountry = "";
	public void loadSixHeroes(String country) {
		heroCountry = country;
		ArrayList<ImageText.Data> items = new ArrayList<ImageText.Data>();
		items.add(makeHeroItem("武将1"));
		items.add(makeHeroItem("武将2"));
		items.add(makeHeroItem("武将3"));
		items.add(makeHeroItem("武将4"));
		items.add(makeHeroItem("武将5"));
		items.add(makeHeroItem("武将6"));
		this.setItems(items, 3);
	}
	
	ImageText.Data makeHeroItem(String name) {
		return new ImageText.Data(name, R.drawable.s_btn_add, name);
	}
	
	@Override
	public ArrayList<String> getItemTags() {
		return super.getItemTags();
	}
	
	@Override
	public void onSetupItem(ImageText it) {
		it.setBackgroundImage(com.jalletia.snsgz.config.R.drawable.transparent);
	}
	
	@Override
	public void onItemClick(AdapterView<?> l, View v, int position, long id) {
		ImageText iv = (ImageText)v;
		SelectionDialog dialog = new SelectionDialog();
		MyEditText.SearchPanel container = new MyEditText.SearchPanel(getContext());
		HeroSearchView.HeroGridView hgv = new DiyHeroPickHandler(this, getContext(), iv, dialog);
		// The first list shows the stored country's heroes. The search listener later replaces it
		// with a name match that does not filter by country.
		hgv.query("select * from hero where country = " + MyDBManager.quote(heroCountry), 3);
		container.setup("请输入武将名", hgv, new DiyNameSearchListener(this, hgv));
		dialog.setView(container, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
		dialog.show();
	}
	
}
