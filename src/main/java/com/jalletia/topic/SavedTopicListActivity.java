/*
 * Lists saved topics from a local SQLite table. save inserts or replaces a row keyed by URL,
 * holding the title, the class name of the opening Activity and the save time. The list reloads
 * from the table on every onResume, newest first. A click reopens the topic in the Activity that
 * saved it, passing the title and URL as extras.
 */
package com.jalletia.topic;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.jalletia.activity.MyPageActivity;
import com.jalletia.util.MyUtil;
import com.jalletia.util.R;

import java.util.ArrayList;

/**
 * 收藏的话题, 保存在本地数据库
 */
public class SavedTopicListActivity extends MyPageActivity {
	SavedTopicListView listView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(listView = new SavedTopicListView(this));
	}

	@Override
	protected void onResume() {
		super.onResume();
		listView.refresh();
	}

	static SQLiteDatabase openDatabase(Context context) {
		SQLiteDatabase db = context.openOrCreateDatabase("saved_topic.db", Context.MODE_PRIVATE, null);
		// The table is created on open if it is absent, so save and refresh both work on a fresh
		// install.
		db.execSQL("create table if not exists saved_topic (url text primary key, title text, activity text, time integer)");
		return db;
	}

	/**
	 * @param activity 打开这个话题的Activity类名
	 */
	public static void save(Context context, String title, String url, String activity) {
		// try-with-resources closes the database after each save.
		try (SQLiteDatabase db = openDatabase(context)) {
			// The URL is the primary key, so saving the same URL again replaces the row and moves
			// it to the top by its new time.
			db.execSQL("insert or replace into saved_topic values (?, ?, ?, ?)", new Object[] { url, title, activity, System.currentTimeMillis() });
		}
	}

	/**
	 * 收藏的话题, 新的在前; 点击用收藏它的Activity打开
	 */
	public static class SavedTopicListView extends ListView implements AdapterView.OnItemClickListener {
		ArrayList<String[]> topics = new ArrayList<String[]>();
		ArrayAdapter<String> adapter;

		public SavedTopicListView(Context context) {
			super(context);
			setAdapter(adapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1));
			setOnItemClickListener(this);
		}

		public void refresh() {
			// Both lists are cleared and filled together so that topics and adapter rows keep the
			// same positions.
			topics.clear();
			adapter.clear();
			try (SQLiteDatabase db = openDatabase(getContext());
					Cursor c = db.rawQuery("select title, url, activity from saved_topic order by time desc, rowid desc", null)) {
				while (c.moveToNext()) {
					topics.add(new String[] { c.getString(0), c.getString(1), c.getString(2) });
					adapter.add(c.getString(0));
				}
			}
		}

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			String[] topic = topics.get(position);
			try {
				Bundle b = MyPageActivity.createBundle(topic[0]);
				b.putString(MyUtil.getString(R.string.url), topic[1]);
				// The stored class name is resolved at click time; if the class cannot be found,
				// the error is only logged and nothing opens.
				MyUtil.startActivity(getContext(), Class.forName(topic[2]), b);
			} catch (ClassNotFoundException e) {
				MyUtil.logError("SavedTopicListView", e);
			}
		}
	}
}
