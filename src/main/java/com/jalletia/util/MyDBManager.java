/*
 * Holds one static SQLiteOpenHelper for game.db, created by init and used through static helpers.
 * The first open runs onCreate, which reads assets/game.sql, splits it into statements and
 * executes each one. Version 1 with an empty onUpgrade means the script runs only when no database
 * file exists yet. query walks a raw query row by row through a RowCallback, and getString and
 * getImage read a named column of the current row.
 */
package com.jalletia.util;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 游戏数据库: 第一次打开时由assets/game.sql建表并写入数据
 */
public class MyDBManager extends SQLiteOpenHelper {
	public static interface RowCallback {
		public void onRow(Cursor c);
	}

	static MyDBManager instance;

	MyDBManager(Context context) {
		super(context, "game.db", null, 1);
	}

	public static void init(Context context) {
		instance = new MyDBManager(context);
	}

	static SQLiteDatabase getDatabase() {
		// init must have run first; instance is null before then.
		return instance.getReadableDatabase();
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// This uses MyUtil's context, so MyUtil.init must have run before the database is first
		// opened.
		try (InputStream in = MyUtil.getContext().getAssets().open("game.sql")) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			// Reads the whole asset into memory in 8 KB chunks.
			for (int n; (n = in.read(buffer)) > 0;) out.write(buffer, 0, n);
			// Splits where a semicolon is followed by optional whitespace ending in a newline, and
			// skips blank pieces. So "create table a(x);\ninsert into a values(1);\n" yields two
			// statements.
			for (String sql : out.toString("UTF-8").split(";\\s*\n")) {
				if (sql.trim().length() != 0) db.execSQL(sql);
			}
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/**
	 * 把字符串写成SQL字符串常量, 单引号加倍
	 */
	public static String quote(String s) {
		// For example, it's becomes 'it''s'.
		return "'" + s.replace("'", "''") + "'";
	}

	/**
	 * 每一行调用一次onRow
	 */
	public static void query(String sql, RowCallback callback) {
		Cursor c = getDatabase().rawQuery(sql, null);
		// The cursor is walked on the calling thread, and every onRow call finishes before query
		// returns.
		try {
			while (c.moveToNext()) callback.onRow(c);
		} finally {
			// finally closes the cursor even when the callback throws.
			c.close();
		}
	}

	public static String getString(Cursor c, String column) {
		// getColumnIndexOrThrow throws IllegalArgumentException when the query has no such column.
		return c.getString(c.getColumnIndexOrThrow(column));
	}

	/**
	 * 该列保存drawable的名字, 返回它的资源id
	 */
	public static int getImage(Cursor c, String column) {
		Context context = MyUtil.getContext();
		// getIdentifier returns 0 when no drawable has that name.
		return context.getResources().getIdentifier(getString(c, column), "drawable", context.getPackageName());
	}
}
