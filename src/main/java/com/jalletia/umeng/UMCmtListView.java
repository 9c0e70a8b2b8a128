/*
 * Shows comments in a list in the order they were added. An ItemAdapter holds the Comment objects,
 * and its ViewSource asks the subclass for an ItemView only when no recycled view is given, calls
 * onCreateContent on that new view, then calls setComment for each position. addComment appends an
 * item and refreshes the list. A row click reaches onCommentClick only when the row's item is a
 * Comment, so a header view such as the button from setCreateListener does not trigger it.
 */
package com.jalletia.umeng;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.jalletia.util.ItemAdapter;
import com.jalletia.util.MyLinearLayout;

/**
 * 评论列表, 先发的在前; 子类给出每条评论的ItemView
 */
public abstract class UMCmtListView extends ListView implements AdapterView.OnItemClickListener {
	ItemAdapter adapter = new ItemAdapter(new ItemAdapter.ViewSource() {
		@Override
		public View getView(int position, View convertView) {
			ItemView view = (ItemView)convertView;
			if (view == null) {
				// onCreateContent runs once per new view, so content set up there is not built
				// again when the view is reused.
				view = createItemView();
				view.onCreateContent();
			}
			// A ListView with headers passes the adapter its own index, so position here does not
			// count the header button.
			view.setComment((UMCmtListLoadder.Comment)adapter.getItem(position));
			return view;
		}
	});

	public UMCmtListView(Context context) {
		super(context);
		setAdapter(adapter);
		setOnItemClickListener(this);
	}

	/**
	 * 在列表上方加一个"创建"按钮
	 */
	public void setCreateListener(OnClickListener listener) {
		Button button = new Button(getContext());
		button.setText("创建");
		button.setOnClickListener(listener);
		// A header shifts list positions by one; onItemClick uses getItemAtPosition, which
		// accounts for that shift.
		addHeaderView(button);
	}

	void addComment(UMCmtListLoadder.Comment comment) {
		// Appending puts newer comments below older ones, and notifyDataSetChanged makes the list
		// redraw.
		adapter.items.add(comment);
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Object comment = getItemAtPosition(position);
		if (comment instanceof UMCmtListLoadder.Comment) onCommentClick(view, (UMCmtListLoadder.Comment)comment);
	}

	public abstract ItemView createItemView();

	public abstract void onCommentClick(View view, UMCmtListLoadder.Comment comment);

	/**
	 * 一条评论: 作者和时间在上, 内容在下
	 */
	public static abstract class ItemView extends MyLinearLayout {
		TextView headerView;

		public ItemView(Context context) {
			super(context);
			addView(headerView = new TextView(context));
			headerView.setTextColor(0xFF888888);
		}

		public abstract void onCreateContent();

		public void setContentLayout(int layout) {
			inflateLayout(layout);
		}

		void setComment(UMCmtListLoadder.Comment comment) {
			// The header reads as the user, a full-width space, then the time as year-month-day
			// and hour:minute in 24-hour form.
			headerView.setText(comment.user + "　" + DateFormat.format("yyyy-MM-dd HH:mm", comment.time));
			// bind runs after the header is set, and it runs again each time the view is reused
			// for another comment.
			bind(comment);
		}

		public abstract void bind(UMCmtListLoadder.Comment comment);
	}
}
