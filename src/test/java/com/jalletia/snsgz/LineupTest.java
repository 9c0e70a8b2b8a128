/*
 * Tests the line-up tab. A faction's create form fills six cells from a hero picker and refuses to
 * submit with fewer; its result returns to the tab that asked, and the saved line-up appears only
 * under its faction. Leaving an edited form asks first, from both the 返回 button and the back key.
 */
package com.jalletia.snsgz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ComponentCaller;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.jalletia.snsgz.diy.DiyCombineCreateActivity;
import com.jalletia.snsgz.diy.DiyCombineShowGridView;
import com.jalletia.snsgz.hero.HeroAboutActivity;
import com.jalletia.util.ImageText;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

public class LineupTest extends AppTest {
	/** Taps a cell of the create form and picks the hero at position in the picker. */
	static void pick(GridView cells, int cell, String search, int position) {
		// Clicking with the cell's own view and position opens the picker dialog for that cell.
		cells.performItemClick(cells.getChildAt(cell), cell, cell);
		Dialog dialog = ShadowDialog.getLatestDialog();
		View picker = dialog.getWindow().getDecorView();
		// A null search picks from the picker's opening list; otherwise the position counts within
		// the search results.
		if (search != null) {
			find(picker, EditText.class).setText(search);
			click(picker, "搜索");
		}
		GridView heroes = find(picker, GridView.class);
		heroes.performItemClick(null, position, position);
		idle();
		// A pick closes the picker, so a dialog still open means the pick did not land.
		assertFalse(dialog.isShowing());
	}

	@Test
	public void eachFactionKeepsItsOwnLineups() throws Exception {
		MainActivity main = main();
		View root = root(tab(main, 2));
		click(root, "蜀国");
		click(root, "创建");
		DiyCombineCreateActivity create = next();
		assertTrue(texts(root(create)).contains("蜀国神团"));
		GridView cells = find(root(create), GridView.class);
		// Empty cells show 武将 followed by their 1-based number.
		assertEquals("武将1", ((ImageText)cells.getChildAt(0)).getName());
		// The picker opens on the faction's heroes in data order (刘备, 关羽, 张飞, 赵云, 诸葛亮, 黄忠), so
		// position 2 is 张飞.
		pick(cells, 0, null, 2);
		assertEquals("张飞", ((ImageText)cells.getChildAt(0)).getName());
		// A search reaches beyond the faction: 吕 lists 吕蒙 then 吕布, so position 1 is 吕布.
		pick(cells, 1, "吕", 1);
		assertEquals("吕布", ((ImageText)cells.getChildAt(1)).getName());

		// fewer than six heroes: a toast, nothing posted
		click(root(create), "提交");
		assertEquals("要选六个武将哦", GameDataTest.toast());
		assertFalse(create.isFinishing());

		// Positions 0, 1, 3 and 4 of the faction list are 刘备, 关羽, 赵云 and 诸葛亮; position 2, 张飞, is
		// skipped because it is already in cell 0.
		int[] others = { 0, 1, 3, 4 };
		for (int i = 2; i < 6; ++i) pick(cells, i, null, others[i - 2]);
		((EditText)find(root(create), EditText.class)).setText("五虎");
		click(root(create), "提交");
		// With six heroes and a name, the form finishes with RESULT_OK.
		assertTrue(create.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(create).getResultCode());
		// Android hands the result to the tab that asked, by its id; Robolectric does not record it
		ReflectionHelpers.callInstanceMethod(Activity.class, main, "dispatchActivityResult", ClassParameter.from(String.class, "阵容"),
				ClassParameter.from(int.class, 0), ClassParameter.from(int.class, shadowOf(create).getResultCode()),
				ClassParameter.from(Intent.class, shadowOf(create).getResultIntent()), ClassParameter.from(ComponentCaller.class, null),
				ClassParameter.from(String.class, "result"));
		// Runs whatever the result handler posted before the list is read.
		idle();

		// root is still tab 2 of the first MainActivity, the one that received the result.
		String texts = texts(root);
		assertTrue(texts, texts.contains("五虎"));
		DiyCombineShowGridView shown = find(root, DiyCombineShowGridView.class);
		ArrayList<String> heroes = GameDataTest.names(shown);
		assertEquals(6, heroes.size());
		// containsAll is used, so the order of the shown grid is not pinned here.
		assertTrue(heroes.containsAll(Arrays.asList("张飞", "吕布", "刘备", "关羽", "赵云", "诸葛亮")));
		// Tapping a shown hero opens that hero's page.
		shown.performItemClick(null, 0, 0);
		HeroAboutActivity page = next();
		assertTrue(texts(root(page)).contains(heroes.get(0)));

		// the line-up stays in its own faction's list
		root = root(tab(main(), 2));
		// A new MainActivity opens the tab on a faction other than 蜀国, where 五虎 is absent until 蜀国
		// is picked.
		assertFalse(texts(root).contains("五虎"));
		click(root, "蜀国");
		assertTrue(texts(root).contains("五虎"));
	}

	@Test
	public void leavingAnEditedFormAsksFirst() throws Exception {
		View root = root(tab(main(), 2));
		// An untouched form closes on 返回 without a dialog.
		click(root, "创建");
		DiyCombineCreateActivity untouched = next();
		click(root(untouched), "返回");
		assertTrue(untouched.isFinishing());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		click(root, "创建");
		DiyCombineCreateActivity create = next();
		find(root(create), EditText.class).setText("草稿");
		click(root(create), "返回");
		assertFalse(create.isFinishing());
		// The negative button dismisses the prompt and keeps the form open.
		ShadowAlertDialog.getLatestAlertDialog().getButton(Dialog.BUTTON_NEGATIVE).performClick();
		// the back key asks the same
		create.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		create.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		idle();
		assertFalse(create.isFinishing());
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		// The positive button confirms leaving, and the form finishes.
		ShadowAlertDialog.getLatestAlertDialog().getButton(Dialog.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(create.isFinishing());
	}
}
