/*
 * Shows a short toast built from the my_toast layout, with the message set on its tip_msg text
 * view.
 */
package com.jalletia.util;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.jalletia.base.R;

public class ToastUtil {
	public static void show(Context context, String text) {
		// The layout is inflated with MyUtil's application context, so MyUtil.init must have run;
		// the toast itself uses the given context.
		View view = MyUtil.inflate(R.layout.my_toast);
		((TextView)view.findViewById(R.id.tip_msg)).setText(text);
		Toast toast = new Toast(context);
		toast.setView(view);
		toast.setDuration(Toast.LENGTH_SHORT);
		toast.show();
	}
}
