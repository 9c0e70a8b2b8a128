/*
 * Lays out a comparison: a horizontal row with a left ImageText, a VS label and a right ImageText,
 * and below it a vertical block of text rows. A click on either side goes to the subclass through
 * onImageClick with index 0 or 1. showRows rebuilds the block from a Rows list, and each row shows
 * the left value, the label and the right value in three equal columns.
 */
package com.jalletia.util;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * 左右两边各一个ImageText, 下面逐行对比
 */
public abstract class CompareView extends MyLinearLayout {
	public static class Rows {
		ArrayList<String[]> rows = new ArrayList<String[]>();

		public void add(String label, String left, String right) {
			// The values are stored in display order (left, label, right), not argument order;
			// showRows relies on this order.
			rows.add(new String[] { left, label, right });
		}
	}

	ImageText leftItem, rightItem;
	MyLinearLayout rowsView;

	public CompareView(Context context) {
		super(context);
		LinearLayout sides = new LinearLayout(context);
		sides.setGravity(Gravity.CENTER_VERTICAL);
		leftItem = addSide(sides, 0);
		TextView vs = new TextView(context);
		vs.setText("VS");
		sides.addView(vs);
		rightItem = addSide(sides, 1);
		addView(sides);
		addView(rowsView = new MyLinearLayout(context));
	}

	/**
	 * index is captured per side, so one listener class serves both images.
	 */
	ImageText addSide(LinearLayout sides, final int index) {
		final ImageText side = new ImageText(getContext());
		side.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				onImageClick(side, index);
			}
		});
		// Width 0 with weight 1 makes the two sides split the width left after the VS label
		// equally.
		sides.addView(side, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		return side;
	}

	public ImageText getLeftItem() {
		return leftItem;
	}

	public ImageText getRightItem() {
		return rightItem;
	}

	/**
	 * @param index 0是左边, 1是右边
	 */
	public abstract void onImageClick(ImageText side, int index);

	public void showRows(Rows rows) {
		// Clearing first makes repeated calls replace the rows instead of appending to them.
		rowsView.removeAllViews();
		for (String[] row : rows.rows) {
			LinearLayout line = new LinearLayout(getContext());
			for (String text : row) {
				TextView tv = new TextView(getContext());
				tv.setGravity(Gravity.CENTER);
				tv.setText(text);
				// Each of the three cells has weight 1, so the columns are of equal width.
				line.addView(tv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
			}
			rowsView.addView(line);
		}
	}
}
