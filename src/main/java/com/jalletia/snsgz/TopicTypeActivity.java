/*
 * Builds the guides screen as seven tabs inside a MyTabHost. Each tab pairs a list view with a
 * listener that receives that view: two GQTopicListAdapter tabs, one KDBSTopicListAdapter tab,
 * three SNSGZTopicListAdapter tabs built by addWebTab, and a saved-topics list. Tabs appear in the
 * order added, and the first one opens first.
 */
package com.jalletia.snsgz;

import android.os.Bundle;

import com.jalletia.activity.MyMainSubActvity;
import com.jalletia.snsgz.config.R;
import com.jalletia.snsgz.topic.GQTopicListAdapter;
import com.jalletia.snsgz.topic.KDBSTopicListAdapter;
import com.jalletia.snsgz.topic.SNSGZTopicListAdapter;
import com.jalletia.topic.SavedTopicListActivity;
import com.jalletia.util.MyTabHost;
import com.jalletia.util.MyUtil;

public class TopicTypeActivity extends MyMainSubActvity {
	int p = MyUtil.getDimensionPixelSize(R.dimen.dp80);
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		
        MyTabHost tabHost = new MyTabHost(this);
        setContentView(tabHost);
        MyTabHost.TabItems tabContentItems = new MyTabHost.TabItems();
		{
			final GQTopicListAdapter l = new GQTopicListAdapter(this);
			tabContentItems.addTab(false, "最新", l, new GongLueTabListener(this, l));
		}
		{
			final GQTopicListAdapter l = new GQTopicListAdapter(this);
			tabContentItems.addTab(false, "资讯", l, new NewsTabListener(this, l));
		}
		addWebTab(tabContentItems, "心得", "http://sg.youzu.com/guide.html");
		{
			final KDBSTopicListAdapter l = new KDBSTopicListAdapter(this);
			tabContentItems.addTab(false, "阵容", l, new ForumTabListener(this, l));
		}
		addWebTab(tabContentItems, "趣事", "http://sg.youzu.com/news.html");
		addWebTab(tabContentItems, "公告", "http://sg.youzu.com/notice.html");
		{
			final SavedTopicListActivity.SavedTopicListView l = new SavedTopicListActivity.SavedTopicListView(this);
			tabContentItems.addTab(false, "收藏", l, new SavedTopicTabListener(this, l));
		}
		tabHost.setTabs(tabContentItems, 0);
    	setHasTabs(true);
    }
    
    /**
     * Each call creates its own SNSGZTopicListAdapter, so the three web tabs keep separate lists.
     * UrlTabListener receives the page address for its tab.
     */
    public void addWebTab(MyTabHost.TabItems tabContentItems, String name, String url) {
        final SNSGZTopicListAdapter l = new SNSGZTopicListAdapter(this);
		tabContentItems.addTab(false, name, l, new UrlTabListener(this, l, url));
    }
}
