/*
 * Splash screen. showWelcome shows the launcher icon centred on the given background. After 1.5
 * seconds on the main thread it calls loadExtraData, starts the next Activity and finishes itself.
 */
package com.jalletia.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.jalletia.util.MyUtil;
import com.jalletia.util.R;

import java.util.ArrayList;

/**
 * 欢迎界面: 显示一会儿, 载入额外数据后进入下一个界面
 */
public abstract class MyWelcomeActivity extends Activity {
	static final long WELCOME_MILLIS = 1500;

	protected abstract void loadExtraData(ArrayList<MyUtil.KeyValue> previousDatas);

	public void showWelcome(int background, final Class<?> next) {
		FrameLayout view = new FrameLayout(this);
		view.setBackgroundResource(background);
		ImageView icon = new ImageView(this);
		icon.setImageResource(R.drawable.ic_launcher);
		view.addView(icon, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
		setContentView(view);
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				// Always given a new empty list, so a subclass sees no earlier data here.
				loadExtraData(new ArrayList<MyUtil.KeyValue>());
				startActivity(new Intent(MyWelcomeActivity.this, next));
				// Finishing removes the splash from the back stack, so pressing back on the next
				// screen does not return here.
				finish();
			}
		}, WELCOME_MILLIS);
	}
}
