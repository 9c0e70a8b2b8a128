/*
 * Root activity that builds the bottom tab bar. The constructor hands buildSdkConfig's keys to
 * MyMainTabActivity. onCreate adds seven tabs in order: heroes, game data, line-ups, guides,
 * video, a partner-seeking list and a chat room. setTabs is called once, after all seven tabs are
 * added.
 */
package com.jalletia.snsgz;

import android.os.Bundle;

import com.jalletia.activity.AppConfig;
import com.jalletia.activity.MainTabs;
import com.jalletia.activity.MyMainTabActivity;
import com.jalletia.chat.ChatActivity;
import com.jalletia.diy.SeekPartnerListActivity;
import com.jalletia.diy.SeekPartnerListMainSubActivity;
import com.jalletia.snsgz.config.R;
import com.jalletia.util.MyUtil;

public class MainActivity extends MyMainTabActivity {
    /**
     * Static because it runs inside the super(...) call, before the instance exists.
     */
    static AppConfig.Keys buildSdkConfig() {
        AppConfig.Keys config = new AppConfig.Keys();

        config.set("YOUR_APP_ID", "YOUR_PLACEMENT_ID_1", "YOUR_PLACEMENT_ID_2");

        return config;
    }

    public MainActivity() {
        super( buildSdkConfig() );
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    	
    	MainTabs.Items tabsEntityItems = new MainTabs.Items();
		// Used first for the partner tab and then replaced for the chat tab. Each addTab call
		// takes the bundle held at that moment.
		Bundle b;

		// Icons come from both this app's R and com.jalletia.util.R. Only the video tab passes true.
		tabsEntityItems.addTab(false, "武将", R.drawable.tab_bar_hero_selector, HeroTypeActivity.class, null);
		tabsEntityItems.addTab(false, "图鉴", com.jalletia.util.R.drawable.tab_bar_find_selector, GameDataActivity.class, null);
		tabsEntityItems.addTab(false, "阵容", R.drawable.tab_bar_combine_selector, DiyCombineActivity.class, null);
		tabsEntityItems.addTab(false, "攻略", com.jalletia.util.R.drawable.tab_bar_guide_selector, TopicTypeActivity.class, null);
		tabsEntityItems.addTab(true, "视频", com.jalletia.util.R.drawable.tab_bar_video_selector, VideoTypeActivity.class, null);
        SeekPartnerListActivity.Config partnerConfig = new SeekPartnerListActivity.Config("seek_partner");
        // Six profile fields, added in display order. The first two pass true and the other four
        // false, and that flag is interpreted by SeekPartnerListActivity.
        partnerConfig.fields.addField("玩家名字", true);
        partnerConfig.fields.addField("游戏区服", true);
        partnerConfig.fields.addField("所属阵营", false);
        partnerConfig.fields.addField("上线时间", false);
        partnerConfig.fields.addField("玩家性别", false);
        partnerConfig.fields.addField("号召口令", false);
        partnerConfig.title = "玩家资料创建";
        // The bundle is built only after the config is complete, because createBundle takes partnerConfig.
        b = SeekPartnerListMainSubActivity.createBundle(partnerConfig);
		tabsEntityItems.addTab(false, "好友", com.jalletia.util.R.drawable.tab_bar_community_selector, SeekPartnerListMainSubActivity.class, b);

		b = ChatActivity.createBundle("水区");
		// The chat tab gets its title from createBundle and a fixed id string under the id key.
		b.putString(MyUtil.getString(R.string.id), "少年三国志助手_shuiqu");
		tabsEntityItems.addTab(false, "水区", com.jalletia.util.R.drawable.tab_bar_chat_selector, ChatActivity.class, b);
		
		setTabs(tabsEntityItems);
    }
}
