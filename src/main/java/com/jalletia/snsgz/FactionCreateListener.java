/*
 * Opens DiyCombineCreateActivity for one faction when that faction list's create control is
 * clicked. The title is the faction name plus a fixed suffix, and the faction name also goes under
 * the id key.
 */
package com.jalletia.snsgz;

import android.os.Bundle;
import android.view.View;

import com.jalletia.snsgz.config.R;
import com.jalletia.snsgz.diy.DiyCombineCreateActivity;
import com.jalletia.util.MyUtil;

class FactionCreateListener 
implements View.OnClickListener 
{
    final DiyCombineActivity activity;
    private final String factionName;
	
	FactionCreateListener(DiyCombineActivity a, String factionName) {
		activity = a;
		this.factionName = factionName;
	}

	@Override
	public void onClick(View v) {
		Bundle bundle = DiyCombineCreateActivity.createBundle(factionName + "神团");
		bundle.putString(MyUtil.getString(R.string.id), factionName);
        MyUtil.startActivity(activity, DiyCombineCreateActivity.class, bundle);
	}
}
