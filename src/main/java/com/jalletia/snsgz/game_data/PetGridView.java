/*
 * Shows every pet in a three-column image grid and opens PetAboutActivity for the tapped pet. The
 * constructor runs the query at once, and each row passes through PetGridMapper before it reaches
 * a cell.
 */
package com.jalletia.snsgz.game_data;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.jalletia.snsgz.config.R;
import com.jalletia.util.ImageText;
import com.jalletia.util.ImageTextGridView;
import com.jalletia.util.MyUtil;

public class PetGridView extends ImageTextGridView {
	public PetGridView(Context ctx) {
		super(ctx);
		query("select * from pet", 3);
	}

	public void query(String sql, int columnNum) {
		super.load(sql, columnNum, new PetGridMapper(this));
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The item at a position is the object PetGridMapper built for that row, which is why the
		// cast to ImageText.Data holds.
		ImageText.Data c = (ImageText.Data) getItemAtPosition(position);
		Bundle args = PetAboutActivity.createBundle(c.name);
		// The pet name is also stored under the R.string.id key, next to what createBundle put
		// in.
		args.putString(MyUtil.getString(R.string.id), c.name);
		MyUtil.startActivity(getContext(), PetAboutActivity.class, args);
	}

	@Override
	public void onSetupItem(ImageText txt) {
		txt.setBackgroundImage(R.drawable.transparent);
	}
}
