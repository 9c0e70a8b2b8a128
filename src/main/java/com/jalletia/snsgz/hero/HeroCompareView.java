/*
 * Side-by-side comparison of two heroes. Both slots start with placeholder names and images;
 * tapping a slot opens a full-screen dialog holding a HeroPickerView, and once a hero is picked
 * there, compare loads both records and shows eight rows of attributes.
 */
package com.jalletia.snsgz.hero;

import android.content.Context;
import android.view.ViewGroup;

import com.jalletia.dialog.SelectionDialog;
import com.jalletia.util.CompareView;
import com.jalletia.util.ImageText;
import com.jalletia.util.R;
import com.jalletia.util.MyUtil;

public class HeroCompareView extends CompareView {
	/**
	 * Dialog open for picking a hero; HeroPickerView dismisses it and sets this back to null.
	 */
	SelectionDialog pickerDialog;

	public HeroCompareView(Context ctx) {
		super(ctx);
		int w = MyUtil.getDimension(R.dimen.dp101);
		getLeftItem().setImageSize(w, w);
		getRightItem().setImageSize(w, w);
		getLeftItem().setData(new ImageText.Data("武将1", com.jalletia.snsgz.config.R.drawable.wujiang1, null));
		getRightItem().setData(new ImageText.Data("武将2", com.jalletia.snsgz.config.R.drawable.wujiang2, null));
	}

	@Override
	public void onImageClick(ImageText img, int idx) {
		// The tapped slot is passed as the target, so the picked hero replaces that side only.
		HeroPickerView picker = new HeroPickerView(this, getContext(), img);
		this.pickerDialog = new SelectionDialog();
		pickerDialog.setView(picker, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		pickerDialog.show();
	}

	public void compare() {
		String name1 = getLeftItem().getName();
		String name2 = getRightItem().getName();
		// Nothing is compared until both sides hold a picked hero instead of the placeholder names
		// set in the constructor.
		if (name1.equals("武将1") || name2.equals("武将2"))
			return;

		HeroInfoView.HeroData data1, data2;

		data1 = HeroInfoView.HeroData.load(name1);
		data2 = HeroInfoView.HeroData.load(name2);

		CompareView.Rows items = new CompareView.Rows();
		items.add("品质", data1.color, data2.color);
		items.add("国家", data1.country, data2.country);
		items.add("类型", data1.type, data2.type);
		items.add("资质", data1.quality, data2.quality);

		items.add("攻击", data1.attack, data2.attack);
		items.add("生命", data1.life, data2.life);
		items.add("物防", data1.physDefense, data2.physDefense);
		items.add("法防", data1.magicDefense, data2.magicDefense);

		showRows(items);
	}
}
