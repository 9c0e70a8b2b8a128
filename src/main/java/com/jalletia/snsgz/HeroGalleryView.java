/*
 * Hero search view used as the gallery tab of HeroTypeActivity. Picking a hero opens
 * HeroAboutActivity, with the hero's name both in the createBundle bundle and under the id key.
 */
package com.jalletia.snsgz;

import android.content.Context;
import android.os.Bundle;

import com.jalletia.snsgz.config.R;
import com.jalletia.snsgz.hero.HeroAboutActivity;
import com.jalletia.snsgz.hero.HeroSearchView;
import com.jalletia.util.ImageText;
import com.jalletia.util.MyUtil;

class HeroGalleryView extends HeroSearchView {
    final HeroTypeActivity activity;

    HeroGalleryView(HeroTypeActivity a, Context c) {
        super(c);
        activity = a;
    }

    @Override
    public void onHeroPicked(ImageText.Data item) {
        final Bundle b = HeroAboutActivity.createBundle(item.name);
        b.putString(MyUtil.getString(R.string.id), item.name);
        MyUtil.startActivity(getContext(), HeroAboutActivity.class, b);
    }
}
