/*
 * Main screen that runs one Activity per tab. onCreate starts the ad service with the configured
 * ids and inflates the tab host layout, and setTabs must then be called with the tabs. Each tab's
 * indicator shows its icon, its label and a new-marker, and its content is an Intent to the tab's
 * Activity carrying the tab's bundle.
 */
package com.jalletia.activity;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import com.jalletia.util.MyUtil;
import com.jalletia.util.R;
import com.stub.AdService;

/**
 * 主界面: 每个标签运行一个Activity
 */
public class MyMainTabActivity extends TabActivity {
	final AppConfig.Keys keys;

	public MyMainTabActivity(AppConfig.Keys keys) {
		this.keys = keys;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AdService.init(this, keys.appId, keys.placementIds);
		setContentView(R.layout.main_tab_host);
	}

	public void setTabs(MainTabs.Items items) {
		TabHost tabHost = getTabHost();
		for (MainTabs.Item item : items) {
			View indicator = MyUtil.inflate(R.layout.main_tab_item);
			((ImageView)indicator.findViewById(R.id.tab_icon)).setImageResource(item.icon);
			((TextView)indicator.findViewById(R.id.tab_label)).setText(item.label);
			indicator.findViewById(R.id.tab_new).setVisibility(item.isNew ? View.VISIBLE : View.GONE);
			Intent intent = new Intent(this, item.activity);
			if (item.bundle != null) intent.putExtras(item.bundle);
			// The label doubles as the tab's tag, so two tabs with the same label share a tag.
			tabHost.addTab(tabHost.newTabSpec(item.label).setIndicator(indicator).setContent(intent));
		}
	}
}
