/*
 * Read-only hero grid in which tapping a cell opens the hero detail screen for that cell's name,
 * and each cell gets a transparent background. The edit grid extends this class and replaces the
 * tap behaviour.
 */
package com.jalletia.snsgz.diy;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;

import com.jalletia.snsgz.config.R;
import com.jalletia.snsgz.hero.HeroAboutActivity;
import com.jalletia.util.MyUtil;
import com.jalletia.util.ImageText;
import com.jalletia.util.ImageTextGridView;

public class DiyCombineShowGridView extends ImageTextGridView {

	public DiyCombineShowGridView(Context context) {
		super(context);
	}
	
	public DiyCombineShowGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	public void onItemClick(AdapterView<?> l, View v, int position, long id) {
		// Takes the name from the adapter item at this position, not from the tapped view, so it
		// comes from the bound data.
		ImageText.Data p = (ImageText.Data)getItemAtPosition(position);
		Bundle b = HeroAboutActivity.createBundle(p.name);
		// The name is also stored under the shared id key, on top of what createBundle puts in.
		b.putString(MyUtil.getString(R.string.id), p.name);
		MyUtil.startActivity(getContext(), HeroAboutActivity.class, b);
	}
	
	@Override
	public void onSetupItem(ImageText it) {
		it.setBackgroundImage(R.drawable.transparent);
	}
	
}
