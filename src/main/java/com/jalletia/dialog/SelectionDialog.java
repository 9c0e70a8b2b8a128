/*
 * Shows a dialog with no title that holds a view at a given size. setView must come before show,
 * which builds the dialog from the view's Context. show must come before dismiss, which closes
 * that same dialog.
 */
package com.jalletia.dialog;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * 显示一个选择用View的对话框, Context取自这个View
 */
public class SelectionDialog {
	View view;
	int width, height;
	Dialog dialog;

	public void setView(View view, int width, int height) {
		this.view = view;
		this.width = width;
		this.height = height;
	}

	public void show() {
		dialog = new Dialog(view.getContext());
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(view, new ViewGroup.LayoutParams(width, height));
		dialog.show();
	}

	public void dismiss() {
		dialog.dismiss();
	}
}
