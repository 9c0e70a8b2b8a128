/*
 * Checks how MainActivity is wired. Each of the seven tabs runs the expected activity class with
 * its intent extras, and only the video tab shows the new dot. The splash shows its tiled
 * background and, after its delay, finishes and starts MainActivity. The ad keys reach the ad
 * service once main has started.
 */
package com.jalletia.snsgz;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.jalletia.chat.ChatActivity;
import com.jalletia.diy.SeekPartnerListMainSubActivity;
import com.stub.AdService;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MainActivityTest extends AppTest {
	@Test
	public void everyTabShowsItsActivityWithItsBundle() {
		MainActivity main = main();
		// The array index matches the tab index, which the other tests use too, for example 5 for
		// the board and 6 for chat.
		Class<?>[] expected = { HeroTypeActivity.class, GameDataActivity.class, DiyCombineActivity.class, TopicTypeActivity.class,
				VideoTypeActivity.class, SeekPartnerListMainSubActivity.class, ChatActivity.class };
		for (int i = 0; i < expected.length; ++i) {
			Activity activity = tab(main, i);
			assertEquals(expected[i], activity.getClass());
			// isShown checks that the tab's decor view is attached and visible, not just created.
			assertTrue(activity.getWindow().getDecorView().isShown());
		}
		// 水区 carries its title and room id, 好友 its board settings
		Activity chat = tab(main, 6);
		// The chat room id comes from the tab's intent extras.
		assertEquals("少年三国志助手_shuiqu", chat.getIntent().getStringExtra("id"));
		assertTrue(texts(root(chat)).contains("水区"));
		assertTrue(texts(root(tab(main, 5))).contains("创建"));
		// only the video tab shows the new dot
		for (int i = 0; i < expected.length; ++i) {
			// tab_new is a view inside each tab indicator.
			View dot = main.getTabHost().getTabWidget().getChildTabViewAt(i).findViewById(com.jalletia.util.R.id.tab_new);
			assertEquals(i == 4, dot.isShown());
		}
	}

	@Test
	public void welcomeShowsItsSplashThenMainActivity() throws Exception {
		Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		assertEquals(com.jalletia.util.R.drawable.bg_black_tile,
				shadowOf(((ViewGroup)welcome.findViewById(android.R.id.content)).getChildAt(0).getBackground()).getCreatedFromResId());
		assertFalse(welcome.isFinishing());
		// Within two seconds of looper time the splash finishes and starts MainActivity.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertTrue(welcome.isFinishing());
		assertEquals(MainActivity.class, next().getClass());
	}

	@Test
	public void adKeysReachTheAdService() {
		// Only main() is run; building it hands the keys to AdService, and the test reads them
		// back through its static getters.
		main();
		assertEquals("YOUR_APP_ID", AdService.getAppId());
		assertArrayEquals(new String[] { "YOUR_PLACEMENT_ID_1", "YOUR_PLACEMENT_ID_2" }, AdService.getPlacementIds());
	}
}
