/*
 * Builds a vertical item with a 56 dp square image centered above a line of text. Data carries a
 * name, a drawable id, a tag and a color. setData applies only the name and the icon and leaves
 * the tag and color to the caller. The other setters resize the image or restyle the text and
 * background.
 */
package com.jalletia.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 上图下文字的显示项目
 */
public class ImageText extends LinearLayout {
	public static class Data {
		public String name;
		public int iconRes;
		public Object tag;
		public String color;

		public Data() {
		}

		public Data(String name, int iconRes, Object tag) {
			this.name = name;
			this.iconRes = iconRes;
			this.tag = tag;
		}
	}

	ImageView imageView;
	TextView textView;

	public ImageText(Context context) {
		this(context, null);
	}

	public ImageText(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		setGravity(Gravity.CENTER_HORIZONTAL);
		imageView = new ImageView(context);
		// 56 dp is converted to pixels and truncated, so a density of 2.0 gives 112 px.
		int size = (int)(56 * getResources().getDisplayMetrics().density);
		addView(imageView, new LayoutParams(size, size));
		textView = new TextView(context);
		textView.setGravity(Gravity.CENTER);
		addView(textView);
	}

	public void setText(String text) {
		textView.setText(text);
	}

	public String getName() {
		// This returns the text on screen, which equals data.name after setData.
		return textView.getText().toString();
	}

	public void setImage(int res) {
		imageView.setImageResource(res);
	}

	public void setData(Data data) {
		setText(data.name);
		setImage(data.iconRes);
	}

	public void setImageSize(int width, int height) {
		// This replaces the 56 dp default size; the params are this LinearLayout's type because
		// the image is its child.
		imageView.setLayoutParams(new LayoutParams(width, height));
	}

	public void setBackgroundImage(int res) {
		setBackgroundResource(res);
	}

	public void setTextColor(int color) {
		textView.setTextColor(color);
	}
}
