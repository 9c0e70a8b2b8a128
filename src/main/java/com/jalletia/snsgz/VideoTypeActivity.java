/*
 * Video tab for this game. SKVideoTypeActivity reads the game name from getGameName, and no extra
 * tabs are added.
 */
package com.jalletia.snsgz;

import com.jalletia.util.MyTabHost;
import com.jalletia.video_topic.SKVideoTypeActivity;

public class VideoTypeActivity extends SKVideoTypeActivity {
    @Override
	public String getGameName() {
		return "少年三国志";
	}

	@Override
	public void addExtraTabs(MyTabHost.TabItems tabContentItems) {
	}
}
