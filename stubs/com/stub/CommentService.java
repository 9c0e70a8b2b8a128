/*
 * Stand-in for the online comment service: keeps the comments posted under each key, with their
 * author and time, in a local SQLite file, and lists them in the order they were posted.
 */
package com.stub;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public class CommentService {
	public static class Record {
		public final String content, user;
		public final long time;

		Record(String content, String user, long time) {
			this.content = content;
			this.user = user;
			this.time = time;
		}
	}

	static SQLiteDatabase open(Context context) {
		SQLiteDatabase db = context.openOrCreateDatabase("comment_service.db", Context.MODE_PRIVATE, null);
		db.execSQL("create table if not exists comment (key text, content text, user text, time integer)");
		return db;
	}

	public static void post(Context context, String key, String content, String user, long time) {
		try (SQLiteDatabase db = open(context)) {
			db.execSQL("insert into comment (key, content, user, time) values (?, ?, ?, ?)", new Object[] { key, content, user, time });
		}
	}

	public static ArrayList<Record> list(Context context, String key) {
		ArrayList<Record> records = new ArrayList<Record>();
		try (SQLiteDatabase db = open(context);
				Cursor c = db.rawQuery("select content, user, time from comment where key = ? order by rowid", new String[] { key })) {
			while (c.moveToNext()) records.add(new Record(c.getString(0), c.getString(1), c.getLong(2)));
		}
		return records;
	}
}
