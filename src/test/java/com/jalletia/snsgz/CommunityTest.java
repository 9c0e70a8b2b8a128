/*
 * Tests the board and chat tabs. The profile form refuses an empty required field and posts to the
 * board, chat lists messages oldest first and refuses blank ones, and a page's discussion button
 * opens a chat room keyed to that page, separate from the tab's room.
 */
package com.jalletia.snsgz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.jalletia.chat.ChatActivity;
import com.jalletia.snsgz.hero.HeroAboutActivity;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class CommunityTest extends AppTest {
	/**
	 * Fills the room's first EditText and taps the 发送 button.
	 */
	static void send(View room, String text) {
		find(room, EditText.class).setText(text);
		click(room, "发送");
	}

	@Test
	public void boardPostsAProfileAndRefusesAnEmptyRequiredField() {
		View board = root(tab(main(), 5));
		click(board, "创建");
		AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("玩家资料创建", shadowOf(form).getTitle().toString());
		ArrayList<EditText> fields = all(form.getWindow().getDecorView(), EditText.class, new ArrayList<EditText>());
		String[] hints = { "玩家名字（必填）", "游戏区服（必填）", "所属阵营", "上线时间", "玩家性别", "号召口令" };
		// Later steps address fields by index, so the order matters: 0 is the name, 1 is the
		// server and 5 is the last hint.
		for (int i = 0; i < hints.length; ++i) assertEquals(hints[i], fields.get(i).getHint().toString());

		fields.get(1).setText("一区");
		form.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		// Only the server is filled, so the form refuses with a toast and stays open.
		assertEquals("请填写玩家名字", GameDataTest.toast());
		assertTrue(form.isShowing());

		fields.get(0).setText("赵子龙");
		fields.get(5).setText("一起玩");
		form.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertFalse(form.isShowing());
		String texts = texts(board);
		assertTrue(texts, texts.contains("玩家名字：赵子龙\n游戏区服：一区\n所属阵营：\n上线时间：\n玩家性别：\n号召口令：一起玩"));
		// A fresh MainActivity still shows the profile, so the post outlives the activity that
		// made it.
		assertTrue(texts(root(tab(main(), 5))).contains("玩家名字：赵子龙"));
	}

	@Test
	public void chatListsOldestFirstSendsAndRefusesEmpty() {
		View room = root(tab(main(), 6));
		// Text of only whitespace counts as empty.
		send(room, "  ");
		assertEquals("消息不能为空", GameDataTest.toast());
		send(room, "你好");
		send(room, "再见");
		// The input is cleared after a send.
		assertEquals("", find(room, EditText.class).getText().toString());
		String texts = texts(root(tab(main(), 6)));
		assertTrue(texts, texts.indexOf("你好") >= 0 && texts.indexOf("你好") < texts.indexOf("再见") && texts.contains("游客"));
	}

	@Test
	public void aPageDiscussionOpensTheRoomOfThatPage() throws Exception {
		Bundle b = HeroAboutActivity.createBundle("曹操");
		b.putString("id", "曹操");
		Activity page = Robolectric.buildActivity(HeroAboutActivity.class, new Intent().putExtras(b)).setup().get();
		click(root(page), "讨论");
		ChatActivity chat = next();
		// The room id is the page id with hero_ in front, so 曹操 gives hero_曹操.
		assertEquals("hero_曹操", chat.getIntent().getStringExtra("id"));
		assertTrue(texts(root(chat)).contains("曹操"));
		send(root(chat), "曹操来了");
		// The message sent in the page's room does not appear in the room of tab 6.
		assertFalse(texts(root(tab(main(), 6))).contains("曹操来了"));
	}
}
