/*
 * Page with a back button and a title on top. The title comes from the extra written by
 * createBundle and falls back to the Activity title set by the superclass. showPage wraps a view
 * in a scroll view and adds a discuss button that opens ChatActivity with the page's room key.
 */
package com.jalletia.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ScrollView;

import com.jalletia.chat.ChatActivity;
import com.jalletia.chat.PageRoute;
import com.jalletia.util.ActionBarItem;
import com.jalletia.util.MyUtil;
import com.jalletia.util.R;

/**
 * 一个页面: 标题栏有返回按钮和标题, 标题来自createBundle
 */
public class MyPageActivity extends MyMainSubActvity {
	protected static final String TITLE = "title";

	public static Bundle createBundle(String title) {
		Bundle b = new Bundle();
		b.putString(TITLE, title);
		return b;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String title = getIntent().getStringExtra(TITLE);
		if (title != null) titleView.setText(title);
		// 在主界面的标签里没有返回; 返回和返回键走同一条路
		if (!isChild()) {
			// Index 0 puts the back button before the title view.
			titleBar.addView(createTitleButton("返回", new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Sending a key down and key up pair lets the normal back handling run,
					// including any subclass onBackPressed.
					dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
					dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
				}
			}), 0);
		}
	}

	public ActionBarItem createTitleButton(String label, View.OnClickListener listener) {
		ActionBarItem item = new ActionBarItem(this);
		item.setText(label);
		item.setOnClickListener(listener);
		return item;
	}

	/**
	 * 显示页面内容, 标题栏的"讨论"打开以args.key为房间的聊天
	 */
	public void showPage(View view, final PageRoute.PageRouteArgs args) {
		ScrollView scrollView = new ScrollView(this);
		scrollView.addView(view);
		setContentView(scrollView);
		addTitleBarView(createTitleButton("讨论", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Bundle b = ChatActivity.createBundle(args.title);
				// The room key goes under the id string resource, which ChatActivity reads back as
				// its room.
				b.putString(MyUtil.getString(R.string.id), args.key);
				MyUtil.startActivity(MyPageActivity.this, ChatActivity.class, b);
			}
		}));
	}
}
