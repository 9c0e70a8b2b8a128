/*
 * Tests the hero, equipment, treasure and pet screens against the bundled game data. Drop-down
 * menus narrow a grid, can be combined and can be reset; search matches a Latin string such as zgl
 * as well as characters; tapped items open detail pages. The where-clause builder, quality colours
 * and the padded text grid are also checked directly. choose, names, tap and toast are reused by
 * the other test classes.
 */
package com.jalletia.snsgz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.jalletia.grid_view.TextViewGridView;
import com.jalletia.snsgz.game_data.EquipmentAboutActivity;
import com.jalletia.snsgz.game_data.PetAboutActivity;
import com.jalletia.snsgz.hero.HeroAboutActivity;
import com.jalletia.snsgz.hero.HeroCompareView;
import com.jalletia.snsgz.theme.ThemeUtil;
import com.jalletia.util.ImageText;
import com.jalletia.util.MyMenu;
import com.jalletia.util.MyUtil;
import com.jalletia.util.R;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class GameDataTest extends AppTest {
	/** Opens a menu's drop-down and picks an option by its label. */
	static void choose(View root, String button, String option) {
		// The drop-down is an AlertDialog with an item list, and the option is picked by the index
		// of its label in that list.
		click(root, button);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		shadowOf(dialog).clickOnItem(Arrays.asList(shadowOf(dialog).getItems()).indexOf(option));
		idle();
	}

	static ArrayList<String> names(AdapterView<?> grid) {
		ArrayList<String> names = new ArrayList<String>();
		// Each grid item is an ImageText.Data. Names are read from the adapter rather than the
		// views, so items scrolled off screen count too.
		for (int i = 0; i < grid.getCount(); ++i) names.add(((ImageText.Data)grid.getItemAtPosition(i)).name);
		return names;
	}

	static void tap(AdapterView<?> view, int position) {
		// The view passed is null; the listener gets only the position, and the id is set to the
		// same number.
		view.performItemClick(null, position, position);
		idle();
	}

	static String toast() {
		// Toasts here use a custom view, so the message is read from its tip_msg TextView.
		// getLatestToast gives the last toast shown in this test.
		return ((TextView)ShadowToast.getLatestToast().getView().findViewById(com.jalletia.base.R.id.tip_msg)).getText().toString();
	}

	@Test
	public void heroGalleryFiltersSearchesAndOpensTheHeroPage() throws Exception {
		View root = root(tab(main(), 0));
		GridView grid = find(root, GridView.class);
		assertEquals(24, grid.getCount());
		// After a choice, the button label becomes the chosen value followed by ▼, which is why a
		// later step clicks "蜀国 ▼" to reset the country.
		choose(root, "国家 ▼", "蜀国");
		assertEquals(Arrays.asList("刘备", "关羽", "张飞", "赵云", "诸葛亮", "黄忠"), names(grid));
		choose(root, "品质 ▼", "橙色");
		assertEquals(Arrays.asList("刘备", "关羽"), names(grid));
		// The country is reset to 不限 while the quality 橙色 is kept, so eight heroes remain in data
		// order.
		choose(root, "蜀国 ▼", "不限");
		assertEquals(Arrays.asList("曹操", "典韦", "刘备", "关羽", "孙权", "周瑜", "吕布", "貂蝉"), names(grid));
		// 全部 clears every filter at once and brings back all 24 heroes.
		click(root, "全部");
		assertEquals(24, grid.getCount());

		// A Latin string also matches: zgl finds only 诸葛亮.
		find(root, EditText.class).setText("zgl");
		click(root, "搜索");
		assertEquals(Arrays.asList("诸葛亮"), names(grid));
		find(root, EditText.class).setText("吕");
		click(root, "搜索");
		// Searching 吕 returns both names that contain it, 吕蒙 before 吕布, so position 1 below is 吕布.
		assertEquals(Arrays.asList("吕蒙", "吕布"), names(grid));

		tap(grid, 1);
		HeroAboutActivity page = next();
		String texts = texts(root(page));
		for (String s : new String[] { "吕布", "国家：群雄", "品质：橙色", "类型：防御", "资质：20", "攻击：", "物防：", "吕布，群雄武将", "吕布之击",
				"吕布之志", "群雄同心", "讨论" }) {
			assertTrue(s, texts.contains(s));
		}
		// each list block holds its title and the one body that its rows go to
		for (int id : new int[] { com.jalletia.snsgz.config.R.id.skill_block, com.jalletia.snsgz.config.R.id.talent_block, com.jalletia.snsgz.config.R.id.fate_block }) {
			assertEquals(2, ((android.view.ViewGroup)page.findViewById(id)).getChildCount());
		}
	}

	@Test
	public void heroPkShowsRowsOnlyWhenBothSidesHoldHeroes() {
		// The cast holds because tab 0 shows a HeroTypeActivity.
		HeroTypeActivity heroes = (HeroTypeActivity)tab(main(), 0);
		click(root(heroes), "武将PK");
		HeroCompareView compare = find(root(heroes), HeroCompareView.class);
		// Tapping a side opens a dialog with a hero grid; tapping a cell fills that side and
		// closes the dialog.
		compare.getLeftItem().performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		tap(find(dialog.getWindow().getDecorView(), GridView.class), 0);
		assertFalse(dialog.isShowing());
		assertEquals("曹操", compare.getLeftItem().getName());
		// With only the left side filled, no comparison rows such as 攻击 are shown.
		assertNull(text(compare, "攻击"));

		compare.getRightItem().performClick();
		// Position 6 of the unfiltered grid is 刘备 in data order.
		tap(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), GridView.class), 6);
		assertEquals("刘备", compare.getRightItem().getName());
		String rows = texts(compare);
		// Each row reads left value, label, right value in view order, for example 魏国, 国家, 蜀国.
		assertTrue(rows, rows.contains("魏国\n国家\n蜀国") && rows.contains("攻击") && rows.contains("法防"));
	}

	@Test
	public void equipmentFiltersAndOpensItsPage() throws Exception {
		View root = root(tab(main(), 1));
		GridView grid = find(root, GridView.class);
		assertEquals(4, grid.getCount());
		// Of the 4 items, only 青龙刀 is 橙色.
		choose(root, "品质 ▼", "橙色");
		assertEquals(Arrays.asList("青龙刀"), names(grid));
		choose(root, "类型 ▼", "头盔");
		// 橙色 together with 头盔 matches nothing, and the grid stays empty.
		assertEquals(0, grid.getCount());
		// Resetting the type keeps the quality 橙色, so position 0 is 青龙刀.
		choose(root, "头盔 ▼", "不限");
		tap(grid, 0);
		EquipmentAboutActivity page = next();
		String texts = texts(root(page));
		for (String s : new String[] { "青龙刀", "种类：武器", "攻击：300", "潜力：18", "一件橙色武器。", "每强化一级攻击+10", "精炼后触发神兵技能", "主线副本掉落",
				"两件套", "生命+10%", "四件套" }) {
			assertTrue(s, texts.contains(s));
		}
	}

	@Test
	public void menuWhereClauseQuotesValuesAndClearsOnAll() {
		// An empty list yields an empty string with no where keyword.
		assertEquals("", MyMenu.buildWhere(new ArrayList<MyUtil.KeyValue>()));
		// Conditions are joined by and, each value is put in single quotes, and a quote inside a
		// value is doubled, so it's becomes 'it''s'.
		assertEquals(" where color = '橙色' and pos = 'it''s'",
				MyMenu.buildWhere(new ArrayList<MyUtil.KeyValue>(Arrays.asList(new MyUtil.KeyValue("color", "橙色"), new MyUtil.KeyValue("pos", "it's")))));
	}

	@Test
	public void treasuresListByQualityWithQualityColours() {
		View root = root(tab(main(), 1));
		// The treasure view opens on one quality with one item; 全部 then shows all 4.
		click(root, "宝物");
		ListView list = find(root, com.jalletia.snsgz.game_data.TreasureListView.class);
		assertEquals(1, list.getCount());
		assertTrue(texts(list).contains("孙子兵法"));
		click(root, "全部");
		assertEquals(4, list.getCount());
		click(root, "紫色");
		ImageText name = find(list, ImageText.class);
		assertEquals("太平要术", name.getName());
		// The name is drawn in its quality's colour, purple for 紫色.
		assertEquals(MyUtil.getColor(R.color.purple), find(name, TextView.class).getCurrentTextColor());
	}

	@Test
	public void qualityColourMatchesTheFirstColourWord() {
		// 绿 maps to the body text colour, 蓝紫 maps to blue because 蓝 comes first, 红色 maps to red
		// and 橙 maps to gold.
		assertEquals(MyUtil.getColor(R.color.font_zheng_wen), ThemeUtil.qualityColor("绿"));
		assertEquals(MyUtil.getColor(R.color.blue), ThemeUtil.qualityColor("蓝紫"));
		assertEquals(MyUtil.getColor(com.jalletia.snsgz.config.R.color.red), ThemeUtil.qualityColor("红色"));
		assertEquals(MyUtil.getColor(R.color.gold), ThemeUtil.qualityColor("橙"));
		assertEquals(MyUtil.getColor(R.color.gold), ThemeUtil.qualityColor(""));
	}

	@Test
	public void petsOpenTheirPage() throws Exception {
		View root = root(tab(main(), 1));
		click(root, "战宠");
		// PetGridView wraps a GridView, so the inner grid is searched for inside it.
		GridView grid = find(find(root, com.jalletia.snsgz.game_data.PetGridView.class), GridView.class);
		assertEquals(Arrays.asList("白虎", "玄武"), names(grid));
		tap(grid, 1);
		PetAboutActivity page = next();
		String texts = texts(root(page));
		for (String s : new String[] { "玄武", "类型：防御", "生命：4000", "物防：300", "法防：250", "神炼后攻击+10%", "战宠技能", "玄武之吼" }) {
			assertTrue(s, texts.contains(s));
		}
	}

	@Test
	public void gameItemStartsTheGameOrSaysItIsNotInstalled() {
		// No game activity is registered yet, so the click shows a toast and starts nothing.
		Activity equipment = Robolectric.buildActivity(EquipmentTypeActivity.class).setup().get();
		click(root(equipment), "少年三国志");
		assertEquals("游戏未安装", toast());
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

		// Registering an activity with an ACTION_MAIN filter in the shadow package manager makes
		// the game look installed, so the next click starts exactly that component.
		ComponentName game = new ComponentName("com.youzu.sanguohero", "com.youzu.sanguohero.Sanguohero");
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(game);
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(game,
				new android.content.IntentFilter(Intent.ACTION_MAIN));
		// The second click uses a different activity class; both show the same game item.
		Activity treasure = Robolectric.buildActivity(TreasureTypeActivity.class).setup().get();
		click(root(treasure), "少年三国志");
		assertEquals(game, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent());
	}

	/**
	 * Records each chosen item so the test can check which taps reach onItemChosen.
	 */
	static class TextGrid extends TextViewGridView {
		ArrayList<TextItem> chosen = new ArrayList<TextItem>();

		TextGrid() {
			super(RuntimeEnvironment.getApplication());
		}

		@Override
		public void onItemChosen(View view, int position, TextItem item) {
			chosen.add(item);
		}
	}

	@Test
	public void textGridPadsTheLastRowAndIgnoresThePlaceholder() {
		TextGrid grid = new TextGrid();
		ArrayList<TextViewGridView.TextItem> items = new ArrayList<TextViewGridView.TextItem>();
		// Seven items are made, and the last one has an empty title.
		for (int i = 0; i < 7; ++i) items.add(new TextViewGridView.TextItem(i == 6 ? "" : "t" + i, "v" + i, null));
		// With 3 columns, 7 items pad to 9: the last row gets 2 filler cells that are the same
		// object.
		grid.setItems(items, 3);
		// The padding does not grow the caller's list.
		assertEquals(7, items.size());
		assertEquals(9, grid.getCount());
		assertSame(grid.getItemAtPosition(7), grid.getItemAtPosition(8));
		assertEquals("t1", ((TextView)grid.getAdapter().getView(1, null, grid)).getText().toString());
		// Tapping filler cell 8 is ignored, while 6 is a real item despite its empty title, so
		// only item 6 is chosen.
		tap(grid, 8);
		tap(grid, 6);
		assertEquals(1, grid.chosen.size());
		assertSame(items.get(6), grid.chosen.get(0));
		grid.setItems(new ArrayList<TextViewGridView.TextItem>(items.subList(0, 6)), 3);
		// Six items fill two rows of 3 exactly, so no padding is added.
		assertEquals(6, grid.getCount());
	}
}
