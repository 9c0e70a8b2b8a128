/*
 * At process start, stores the application context in MyUtil and creates the database helper, so
 * both are ready before any activity uses them.
 */
package com.jalletia.util;

import android.app.Application;

/**
 * 应用入口, 把应用的Context交给MyUtil和游戏数据库
 */
public class MyApplication extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		MyUtil.init(this);
		MyDBManager.init(this);
	}
}
