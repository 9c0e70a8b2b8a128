/*
 * Opens a page for one hero: it reads the hero name from the launching intent's extras under the
 * R.string.id key, loads the full record from the database, binds it into a HeroInfoView and shows
 * that view under the hero's name and cache key.
 */
package com.jalletia.snsgz.hero;

import android.os.Bundle;

import com.jalletia.activity.MyPageActivity;
import com.jalletia.chat.PageRoute;
import com.jalletia.snsgz.config.R;
import com.jalletia.util.MyUtil;

public class HeroAboutActivity extends MyPageActivity {
	HeroInfoView heroView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		String heroName = getIntent().getExtras().getString(MyUtil.getString(R.string.id));
		HeroInfoView.HeroData data = HeroInfoView.HeroData.load(heroName);

		heroView = new HeroInfoView(this);
		heroView.bind(data);
		PageRoute.PageRouteArgs args = new PageRoute.PageRouteArgs(heroName, data.cacheKey());
		showPage(heroView, args);
	}
}
