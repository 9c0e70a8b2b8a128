/*
 * Same name and value views as NameValueHorizontal, stacked vertically instead.
 */
package com.jalletia.title_container;

import android.content.Context;

/**
 * 名字和值上下排列
 */
public class NameValueVertical extends NameValueHorizontal {
	public NameValueVertical(Context context) {
		super(context);
		setOrientation(VERTICAL);
	}
}
