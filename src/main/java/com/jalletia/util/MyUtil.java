/*
 * Static helpers that hold the application context set by init and use it to read strings, colors,
 * dimensions and layouts, write error logs and start activities. Every resource helper needs init
 * to have run first. KeyValue and NameValue are plain string pairs, and KeyValue carries filter
 * conditions.
 */
package com.jalletia.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

/**
 * 通用工具: 资源读取、界面跳转和日志
 */
public class MyUtil {
	static Context context;

	public static void init(Context c) {
		// Storing the application context keeps this static field from holding on to an activity.
		context = c.getApplicationContext();
	}

	public static Context getContext() {
		return context;
	}

	public static String getString(int id) {
		return context.getString(id);
	}

	public static int getColor(int id) {
		// The two-argument getColor needs API 23 or later.
		return context.getResources().getColor(id, null);
	}

	public static int getDimension(int id) {
		// getDimension returns a float and the cast truncates it, so 10.7 px gives 10, while
		// getDimensionPixelSize rounds.
		return (int)context.getResources().getDimension(id);
	}

	public static int getDimensionPixelSize(int id) {
		return context.getResources().getDimensionPixelSize(id);
	}

	public static View inflate(int layout) {
		// With no parent, the root's layout params from the XML are not applied until the view is
		// added somewhere.
		return LayoutInflater.from(context).inflate(layout, null);
	}

	public static void logError(String msg, Throwable e) {
		Log.e("jalletia", msg, e);
	}

	/**
	 * 从Activity启动时用startActivityForResult, 以便它收到返回结果
	 */
	public static void startActivity(Context c, Class<?> cls, Bundle b) {
		Intent intent = new Intent(c, cls);
		if (b != null) intent.putExtras(b);
		// This uses request code 0, and the result comes back to that activity's onActivityResult.
		if (c instanceof Activity) {
			((Activity)c).startActivityForResult(intent, 0);
		} else {
			// A context that is not an activity has no task to join, so startActivity needs
			// NEW_TASK.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			c.startActivity(intent);
		}
	}

	public static class KeyValue {
		public String key, value;
		public KeyValue(String key, String value) {
			this.key = key;
			this.value = value;
		}
	}

	public static class NameValue {
		public String name, value;
		public NameValue(String name, String value) {
			this.name = name;
			this.value = value;
		}
	}
}
