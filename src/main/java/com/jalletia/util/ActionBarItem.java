/*
 * Builds white, centered title-bar labels. The one from create starts an activity by its full
 * class name when tapped, or shows a toast when no installed package offers that activity.
 */
package com.jalletia.util;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * 标题栏上的按钮; create给出的按钮启动给定的Activity, 没有安装时提示
 */
public class ActionBarItem extends TextView {
	public ActionBarItem(Context context) {
		super(context);
		setGravity(Gravity.CENTER);
		setTextColor(0xFFFFFFFF);
		setPadding(24, 0, 24, 0);
	}

	public static ActionBarItem create(final Context context, String downloadUrl, final String activityName, String label) {
		ActionBarItem item = new ActionBarItem(context);
		item.setText(label);
		item.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Intent.ACTION_MAIN);
				// The package is everything before the last dot, so a.b.Main gives package a.b.
				// activityName must contain a dot.
				intent.setClassName(activityName.substring(0, activityName.lastIndexOf('.')), activityName);
				// resolveActivity returns null when nothing installed matches the component, so
				// startActivity is only reached for a resolvable intent.
				if (context.getPackageManager().resolveActivity(intent, 0) == null) {
					ToastUtil.show(context, "游戏未安装");
				} else {
					context.startActivity(intent);
				}
			}
		});
		return item;
	}
}
