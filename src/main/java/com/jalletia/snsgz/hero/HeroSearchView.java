/*
 * Search panel for heroes that combines a text box, a filter menu and a grid of results. Three
 * filter menus, on country, color and type, are bound to the grid through HeroFilterListener,
 * while typed text goes through HeroQueryListener; both rewrite the grid's query. Subclasses
 * decide what a picked hero does by implementing onHeroPicked.
 */
package com.jalletia.snsgz.hero;

import android.content.Context;

import com.jalletia.snsgz.config.R;
import com.jalletia.util.ImageText;
import com.jalletia.util.ImageTextGridView;
import com.jalletia.util.MyEditText;
import com.jalletia.util.MyMenu;
import com.jalletia.util.MyMenuContainer;

import java.util.ArrayList;

public abstract class HeroSearchView extends MyEditText.SearchPanel {
	HeroGridView grid;

	public HeroSearchView(Context ctx) {
		super(ctx);

		MyMenuContainer menu = new MyMenuContainer(getContext());
		ArrayList<MyMenu.MenuItem> items = new ArrayList<MyMenu.MenuItem>();

		items.add(null);

		// country
		MyMenu.MenuItem filter = new MyMenu.MenuItem("国家", "country");
		filter.addOption("魏国");
		filter.addOption("蜀国");
		filter.addOption("吴国");
		filter.addOption("群雄");
		filter.addOption(null);
		items.add(filter);

		// color
		filter = new MyMenu.MenuItem("品质", "color");
		filter.addOption("橙色");
		filter.addOption("紫色");
		filter.addOption("蓝色");
		filter.addOption("绿色");
		filter.addOption(null);
		items.add(filter);

		// type
		filter = new MyMenu.MenuItem("类型", "type");
		filter.addOption("物攻");
		filter.addOption("法攻");
		filter.addOption("防御");
		filter.addOption("辅助");
		filter.addOption(null);
		items.add(filter);

		// The grid must exist before menu.setup, which binds the filters to it.
		grid = new HeroPickGrid(this, getContext());
		menu.setup(grid, items, new HeroFilterListener(this));

		// inputView
		this.setup("英雄查找（输入名字或拼音首字母）", menu, new HeroQueryListener(this));
	}

	abstract public void onHeroPicked(ImageText.Data hero);

	static public abstract class HeroGridView extends ImageTextGridView {
		public HeroGridView(Context ctx) {
			super(ctx);
		}

		/**
		 * Loads the grid from the given SQL, with HeroGridRowMapper turning each row into a cell.
		 */
		public void query(String sql, int columnNum) {
			super.load(sql, columnNum, new HeroGridRowMapper(this));
		}

		@Override
		public void onSetupItem(ImageText txt) {
			txt.setBackgroundImage(R.drawable.transparent);
		}
	}

}
