/*
 * Builds the hero screen as two tabs in a MyTabHost: a searchable hero gallery and a hero
 * comparison view. It opens on the first tab.
 */
package com.jalletia.snsgz;

import android.os.Bundle;

import com.jalletia.activity.MyMainSubActvity;
import com.jalletia.snsgz.config.R;
import com.jalletia.snsgz.hero.HeroCompareView;
import com.jalletia.snsgz.hero.HeroSearchView;
import com.jalletia.util.MyTabHost;
import com.jalletia.util.MyUtil;

public class HeroTypeActivity extends MyMainSubActvity {
	HeroSearchView.HeroGridView heroGridListener;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MyTabHost.TabItems tabContentItems = new MyTabHost.TabItems();
        tabContentItems.addTab(false, "武将图鉴", new HeroGalleryView(this, this), null);
        
        HeroCompareView compareView = new HeroCompareView(this);
        // Only the comparison view is padded here, with normal_spacing on all four sides.
        int p = MyUtil.getDimensionPixelSize(R.dimen.normal_spacing);
        compareView.setPadding(p, p, p, p);
        tabContentItems.addTab(false, "武将PK", compareView, null);
        
        MyTabHost tabHost = new MyTabHost(this); 
        tabHost.setTabs(tabContentItems, 0);
        setContentView(tabHost);
        setHasTabs(true);
    }
}
