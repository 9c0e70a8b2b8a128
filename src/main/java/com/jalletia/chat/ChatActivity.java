/*
 * Chat room page whose messages are stored as comments under the room id read from the intent's id
 * extra. onCreate builds a send bar and hands it, with a MessageListView, to a UMCmtListLoadder,
 * which shows the room's saved comments below the bar. send wraps the trimmed text in a Message,
 * stamps it with the current user and posts it through the loader. Each message is stored as JSON
 * with a single text field, which the list parses back for display.
 */
package com.jalletia.chat;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalletia.activity.MyPageActivity;
import com.jalletia.community.UserHelper;
import com.jalletia.umeng.UMCmtListLoadder;
import com.jalletia.umeng.UMCmtListView;
import com.jalletia.util.MyUtil;
import com.jalletia.util.R;
import com.jalletia.util.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 聊天室: 房间id在id参数下, 消息保存为这个房间的评论
 */
public class ChatActivity extends MyPageActivity {
	UMCmtListLoadder loader;
	EditText input;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout sendBar = new LinearLayout(this);
		input = new EditText(this);
		input.setHint("说点什么");
		sendBar.addView(input, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
		Button sendButton = new Button(this);
		sendButton.setText("发送");
		sendButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				send();
			}
		});
		sendBar.addView(sendButton);

		loader = new UMCmtListLoadder(this);
		loader.setup(new MessageListView(this), getIntent().getStringExtra(MyUtil.getString(R.string.id)), sendBar);
		setContentView(loader);
	}

	void send() {
		String text = input.getText().toString().trim();
		// Text that is empty after trimming, such as three spaces, is refused with a toast and
		// nothing is posted.
		if (text.length() == 0) {
			ToastUtil.show(this, "消息不能为空");
			return;
		}
		loader.addComment(new UMCmtListLoadder.Comment(new Message(text), UserHelper.getUser(this)));
		// Cleared only after posting, so a refused message stays in the field.
		input.setText("");
	}

	static class Message extends UMCmtListLoadder.CommentData {
		String text;

		Message(String text) {
			this.text = text;
		}

		@Override
		public void parseJsonObject(JSONObject json) {
			// optString gives an empty string when the field is missing.
			text = json.optString("text");
		}

		@Override
		public JSONObject toJsonObject() {
			JSONObject json = new JSONObject();
			try {
				json.put("text", text);
			} catch (JSONException e) {
				MyUtil.logError("Message toJsonObject", e);
			}
			return json;
		}
	}

	static class MessageListView extends UMCmtListView {
		MessageListView(Context context) {
			super(context);
		}

		@Override
		public ItemView createItemView() {
			return new ItemView(getContext()) {
				TextView textView;

				@Override
				public void onCreateContent() {
					addView(textView = new TextView(getContext()));
				}

				@Override
				public void bind(UMCmtListLoadder.Comment comment) {
					// The null text is replaced at once by the parsed value.
					Message message = new Message(null);
					message.parseJsonObject(comment.getJson());
					textView.setText(message.text);
				}
			};
		}

		/**
		 * Clicking a message does nothing.
		 */
		@Override
		public void onCommentClick(View view, UMCmtListLoadder.Comment comment) {
		}
	}
}
