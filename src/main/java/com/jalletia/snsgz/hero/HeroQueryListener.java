/*
 * Runs a name search on the hero grid: the typed text is matched as a substring of either the name
 * or the name_py column, and the grid reloads with three columns.
 */
package com.jalletia.snsgz.hero;

import com.jalletia.util.MyEditText;

class HeroQueryListener implements MyEditText.OnSearchListener {

	private final HeroSearchView searchView;

	HeroQueryListener(HeroSearchView searchView) {
		this.searchView = searchView;
	}

	@Override
	public void onSearch(String txt) {
		// the pattern sits inside double quotes, so embedded quotes are doubled
		String escaped = txt == null ? null : txt.replace("\"", "\"\"");
		String sql = String.format("select * from hero where name like \"%%%s%%\" or name_py like \"%%%s%%\"", escaped, escaped);
		searchView.grid.query(sql, 3);
	}
}
