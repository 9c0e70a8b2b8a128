/*
 * getUser ignores the context and returns the same fixed guest name to every caller.
 */
package com.jalletia.community;

import android.content.Context;

/**
 * 登录服务不在这里重建: 用户总是本机的游客
 */
public class UserHelper {
	public static String getUser(Context context) {
		return "游客";
	}
}
