/*
 * Seek-partner tab. It reads the Config from the intent, shows the profiles stored as comments
 * under config.key and lets the user add one through a form dialog. The list's create button opens
 * showCreateForm, which builds one field per configured name. Submitting checks the required
 * fields, collects the values into a Profile and posts it through the loader. Each list row prints
 * every configured field as a name and value, one per line.
 */
package com.jalletia.diy;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalletia.activity.MyMainSubActvity;
import com.jalletia.community.UserHelper;
import com.jalletia.umeng.UMCmtListLoadder;
import com.jalletia.umeng.UMCmtListView;
import com.jalletia.util.MyUtil;
import com.jalletia.util.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * 找队友: 玩家资料以评论保存在config.key下, "创建"打开资料表单
 */
public class SeekPartnerListMainSubActivity extends MyMainSubActvity {
	static final String CONFIG = "seek_partner_config";

	SeekPartnerListActivity.Config config;
	UMCmtListLoadder loader;

	public static Bundle createBundle(SeekPartnerListActivity.Config config) {
		Bundle b = new Bundle();
		b.putSerializable(CONFIG, config);
		return b;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The intent must carry a Config written by createBundle, since config.key is read right
		// after.
		config = (SeekPartnerListActivity.Config)getIntent().getSerializableExtra(CONFIG);
		ProfileListView list = new ProfileListView(this);
		list.setCreateListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showCreateForm();
			}
		});
		loader = new UMCmtListLoadder(this);
		// No header view sits above this list.
		loader.setup(list, config.key, null);
		setContentView(loader);
	}

	void showCreateForm() {
		LinearLayout form = new LinearLayout(this);
		form.setOrientation(LinearLayout.VERTICAL);
		final ArrayList<EditText> edits = new ArrayList<EditText>();
		for (int i = 0; i < config.fields.names.size(); ++i) {
			EditText edit = new EditText(this);
			edit.setSingleLine(true);
			// A required field gets the required-suffix appended to its name in the hint; an
			// optional field shows just its name.
			edit.setHint(config.fields.names.get(i) + (config.fields.required.get(i) ? "（必填）" : ""));
			form.addView(edit);
			edits.add(edit);
		}
		// show must run before getButton below, which returns the button only once the dialog is
		// shown.
		final AlertDialog dialog = new AlertDialog.Builder(this).setTitle(config.title).setView(form)
				.setPositiveButton("提交", null).setNegativeButton("取消", null).show();
		// 必填项为空时不关闭表单
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Profile profile = new Profile();
				// Fields are checked in form order, so if the second of three is empty and
				// required, it is the one named in the toast and nothing is posted.
				for (int i = 0; i < edits.size(); ++i) {
					String name = config.fields.names.get(i), value = edits.get(i).getText().toString().trim();
					if (value.length() == 0 && config.fields.required.get(i)) {
						ToastUtil.show(SeekPartnerListMainSubActivity.this, "请填写" + name);
						return;
					}
					// Optional fields left empty are stored as empty strings.
					profile.put(name, value);
				}
				loader.addComment(new UMCmtListLoadder.Comment(profile, UserHelper.getUser(SeekPartnerListMainSubActivity.this)));
				dialog.dismiss();
			}
		});
	}

	/**
	 * 一份玩家资料: 字段名到填写内容
	 */
	static class Profile extends UMCmtListLoadder.CommentData {
		/**
		 * Holds the field values directly; parseJsonObject swaps in the stored object and
		 * toJsonObject returns it unchanged.
		 */
		JSONObject json = new JSONObject();

		void put(String name, String value) {
			try {
				json.put(name, value);
			} catch (JSONException e) {
				MyUtil.logError("Profile put", e);
			}
		}

		@Override
		public void parseJsonObject(JSONObject json) {
			this.json = json;
		}

		@Override
		public JSONObject toJsonObject() {
			return json;
		}
	}

	/**
	 * Non-static so row binding can read the activity's config.
	 */
	class ProfileListView extends UMCmtListView {
		ProfileListView(Context context) {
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
					JSONObject json = comment.getJson();
					StringBuilder sb = new StringBuilder();
					// Rows follow the current config's field list, so a stored field that is no
					// longer configured is not shown, and a configured field missing from the
					// record shows an empty value.
					for (String name : config.fields.names) {
						if (sb.length() != 0) sb.append('\n');
						sb.append(name).append("：").append(json.optString(name));
					}
					textView.setText(sb);
				}
			};
		}

		@Override
		public void onCommentClick(View view, UMCmtListLoadder.Comment comment) {
		}
	}
}
