/*
 * Re-queries the pick dialog's hero list with a substring match on name. Typing 关, for example,
 * queries name like quote('%关%'). Empty text gives '%%', which matches every non-null name.
 */
package com.jalletia.snsgz.diy;

import com.jalletia.snsgz.hero.HeroSearchView;
import com.jalletia.util.MyDBManager;
import com.jalletia.util.MyEditText;

class DiyNameSearchListener implements MyEditText.OnSearchListener {

	final DiyCombineEditGridView owner;
	private final HeroSearchView.HeroGridView heroList;
	
	DiyNameSearchListener(DiyCombineEditGridView owner, HeroSearchView.HeroGridView heroList) {
		this.owner = owner;
		this.heroList = heroList;
	}

	@Override
	public void onSearch(String text) {
		String sql = "select * from hero where name like " + MyDBManager.quote("%" + text + "%");
		heroList.query(sql, 3);
	}
}
