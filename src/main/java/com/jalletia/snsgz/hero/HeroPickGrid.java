/*
 * Hero grid for the search panel that forwards the tapped cell's ImageText.Data, built by
 * HeroGridRowMapper, to the owning HeroSearchView's onHeroPicked.
 */
package com.jalletia.snsgz.hero;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.jalletia.util.ImageText;

class HeroPickGrid extends HeroSearchView.HeroGridView {
	private final HeroSearchView searchView;

	HeroPickGrid(HeroSearchView searchView, Context ctx) {
		super(ctx);
		this.searchView = searchView;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		ImageText.Data c = (ImageText.Data) getItemAtPosition(position);
		searchView.onHeroPicked(c);
	}
}
