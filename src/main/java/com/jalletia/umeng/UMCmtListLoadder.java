/*
 * Shows every comment stored under one key through CommentService and posts new comments there.
 * setup must be called first: it records the key and the list, adds an optional header above the
 * list and fills the list from the stored records. addComment posts a comment under that key and
 * appends it to the list. CommentData subclasses turn their content to and from JSON, which
 * Comment keeps as a string.
 */
package com.jalletia.umeng;

import android.content.Context;
import android.view.View;

import com.jalletia.util.MyLinearLayout;
import com.jalletia.util.MyUtil;
import com.stub.CommentService;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 显示一个键下保存的全部评论, 也把新评论发到这个键下
 */
public class UMCmtListLoadder extends MyLinearLayout {
	/**
	 * 评论的内容, 以JSON格式保存
	 */
	public static abstract class CommentData {
		public abstract void parseJsonObject(JSONObject json);

		public abstract JSONObject toJsonObject();
	}

	public static class Comment {
		public final String content, user;
		public final long time;

		public Comment(CommentData data, String user) {
			// Stamps the comment with the current time.
			this(data.toJsonObject().toString(), user, System.currentTimeMillis());
		}

		public Comment(String content, String user, long time) {
			this.content = content;
			this.user = user;
			this.time = time;
		}

		public JSONObject getJson() {
			try {
				return new JSONObject(content);
			} catch (JSONException e) {
				MyUtil.logError("Comment getJson", e);
				// Content that is not valid JSON yields an empty object, so its rows show empty
				// fields.
				return new JSONObject();
			}
		}
	}

	UMCmtListView listView;
	String key;

	public UMCmtListLoadder(Context context) {
		super(context);
	}

	/**
	 * @param header 列表上方的View, 可以为null
	 */
	public void setup(UMCmtListView list, String key, View header) {
		this.key = key;
		listView = list;
		if (header != null) addView(header);
		addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
		for (CommentService.Record r : CommentService.list(getContext(), key)) {
			list.addComment(new Comment(r.content, r.user, r.time));
		}
	}

	public void addComment(Comment comment) {
		CommentService.post(getContext(), key, comment.content, comment.user, comment.time);
		listView.addComment(comment);
	}
}
