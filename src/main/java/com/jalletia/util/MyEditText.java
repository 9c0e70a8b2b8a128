/*
 * A single-line EditText, plus SearchPanel, a vertical layout whose setup builds a row holding
 * this box and a search button above a given content view. Tapping the button passes the box's
 * current text to the OnSearchListener.
 */
package com.jalletia.util;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * 单行输入框
 */
public class MyEditText extends EditText {
	public static interface OnSearchListener {
		public void onSearch(String text);
	}

	public MyEditText(Context context) {
		super(context);
		setSingleLine(true);
	}

	/**
	 * 上面是搜索框和按钮, 下面是内容
	 */
	public static class SearchPanel extends MyLinearLayout {
		MyEditText editText;

		public SearchPanel(Context context) {
			super(context);
		}

		/**
		 * Each call appends another bar and another content view, so calling it twice shows both.
		 */
		public void setup(String hint, View content, final OnSearchListener listener) {
			LinearLayout bar = new LinearLayout(getContext());
			editText = new MyEditText(getContext());
			editText.setHint(hint);
			// The box takes all the width the button leaves.
			bar.addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
			Button button = new Button(getContext());
			button.setText("搜索");
			button.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// The text is passed as typed: it is not trimmed and may be empty.
					listener.onSearch(editText.getText().toString());
				}
			});
			bar.addView(button);
			addView(bar);
			addView(content);
		}
	}
}
