/*
 * Shows a YXYTopicListAdapter as its whole content view. onCreate reads the URL stored in the
 * intent extras under the R.string.url key and passes it to loadUrl before setContentView.
 */
package com.jalletia.snsgz.topic;

import android.os.Bundle;

import com.jalletia.activity.MyPageActivity;
import com.jalletia.snsgz.config.R;
import com.jalletia.util.MyUtil;

/**
 * 游侠盈话题列表。
 *
 */
public class YXYTopicListActivity extends MyPageActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// getExtras() returns null for an intent without extras, so the starter has to put the URL
		// in the bundle.
		String url = getIntent().getExtras().getString(MyUtil.getString(R.string.url));
		
		YXYTopicListAdapter adapter = new YXYTopicListAdapter(this);
		adapter.loadUrl(url);
		setContentView(adapter);
	}

}
