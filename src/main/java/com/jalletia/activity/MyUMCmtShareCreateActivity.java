/*
 * Base for pages that create a share entry. A subclass builds a ShareForm and passes it to
 * addShareForm, which adds a submit button beneath it. The button calls the subclass's onSubmit,
 * which can call submit to return the data to the caller under the activity_data key with
 * RESULT_OK and close the page. The edited flag, set by the subclass, makes the back key ask
 * before discarding.
 */
package com.jalletia.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.jalletia.util.MyLinearLayout;
import com.jalletia.util.MyUtil;
import com.jalletia.util.R;

import java.io.Serializable;

/**
 * 创建一条分享: 标题、内容和一个额外的View; 提交的数据放在activity_data下返回
 */
public abstract class MyUMCmtShareCreateActivity extends MyPageActivity {
	/**
	 * Changed only through setEdited; while false, back closes the page at once.
	 */
	boolean edited;

	/**
	 * Form with a one-line title field, a content field of at least three lines and a frame for
	 * one extra view, stacked in that order.
	 */
	public static class ShareForm extends MyLinearLayout {
		EditText titleEdit, contentEdit;
		FrameLayout extraFrame;

		public ShareForm(Context context) {
			super(context);
			addView(titleEdit = new EditText(context));
			titleEdit.setSingleLine(true);
			addView(contentEdit = new EditText(context));
			contentEdit.setMinLines(3);
			addView(extraFrame = new FrameLayout(context));
		}

		public void setTitleHint(String hint) {
			titleEdit.setHint(hint);
		}

		public void setContentHint(String hint) {
			contentEdit.setHint(hint);
		}

		public void setExtraView(View view) {
			// Clearing first keeps at most one extra view in the frame.
			extraFrame.removeAllViews();
			extraFrame.addView(view);
		}

		public void setExtraHeight(int height) {
			extraFrame.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, height));
		}

		public String getTitle() {
			return titleEdit.getText().toString();
		}

		public String getContent() {
			return contentEdit.getText().toString();
		}
	}

	public void addShareForm(ShareForm form) {
		MyLinearLayout page = new MyLinearLayout(this);
		page.addView(form);
		Button submitButton = new Button(this);
		submitButton.setText("提交");
		submitButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onSubmit();
			}
		});
		page.addView(submitButton);
		setContentView(page);
	}

	public abstract void onSubmit();

	public void submit(Serializable data) {
		Intent intent = new Intent();
		// The data must be Serializable to travel in the result Intent.
		intent.putExtra(MyUtil.getString(R.string.activity_data), data);
		setResult(RESULT_OK, intent);
		finish();
	}

	/**
	 * 编辑过的表单在返回时先询问
	 */
	public void setEdited(boolean edited) {
		this.edited = edited;
	}

	@Override
	public void onBackPressed() {
		if (!edited) {
			super.onBackPressed();
			return;
		}
		// A null listener on the negative button just closes the dialog and keeps the page open.
		new AlertDialog.Builder(this).setMessage("放弃已编辑的内容吗？")
				.setPositiveButton("放弃", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						finish();
					}
				}).setNegativeButton("继续编辑", null).show();
	}
}
