/*
 * Splash screen that shows the tiled black background drawable with MainActivity as the next
 * screen. loadExtraData adds nothing to the previous data list.
 */
package com.jalletia.snsgz;

import android.os.Bundle;

import com.jalletia.activity.MyWelcomeActivity;
import com.jalletia.util.MyUtil;
import com.jalletia.util.R;

import java.util.ArrayList;

public class WelcomeActivity 
extends MyWelcomeActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		showWelcome(R.drawable.bg_black_tile, MainActivity.class);
	}
	
	@Override
	protected void loadExtraData(ArrayList<MyUtil.KeyValue> previousDatas) {
	}
}
