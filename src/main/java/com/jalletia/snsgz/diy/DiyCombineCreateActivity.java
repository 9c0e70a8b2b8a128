/*
 * Screen for composing a six-hero team post: a share form with title and notes, plus an editable
 * hero grid placed as the form's extra view. The intent's id extra is passed to the grid as the
 * country that limits hero picks. Key events keep the edited flag current, and a submit goes
 * through only with six heroes.
 */
package com.jalletia.snsgz.diy;

import android.os.Bundle;
import android.view.KeyEvent;

import com.jalletia.activity.MyUMCmtShareCreateActivity;
import com.jalletia.snsgz.DiyCombineActivity;
import com.jalletia.snsgz.config.R;
import com.jalletia.util.MyUtil;
import com.jalletia.util.ToastUtil;

public class DiyCombineCreateActivity extends MyUMCmtShareCreateActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String combineKey = getIntent().getStringExtra(MyUtil.getString(R.string.id));
		
		heroGrid = new DiyCombineEditGridView(this);
		heroGrid.loadSixHeroes(combineKey);
		shareForm = new ShareForm(this);
		
		//添加分享表单
		addShareForm(shareForm);
		shareForm.setExtraView(heroGrid);
		shareForm.setExtraHeight(MyUtil.getDimension(R.dimen.dp200));
		shareForm.setTitleHint("神团名");
		shareForm.setContentHint("搭配心得");
	}
	
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Rebuilt on every key event, so the edited flag follows the form's current state. More
		// than one tag counts as an edit, as does any title or note text.
		DiyCombineActivity.DiyCombineData ds = buildCombine();
		boolean edited = ds.title.length() != 0 || ds.info.length() != 0 || ds.heroNames.size() > 1;
		setEdited(edited);
		return super.dispatchKeyEvent(event);
	}
	
	DiyCombineEditGridView heroGrid;
	ShareForm shareForm;
	
	DiyCombineActivity.DiyCombineData buildCombine() {
		DiyCombineActivity.DiyCombineData ds = new DiyCombineActivity.DiyCombineData();
		ds.title = shareForm.getTitle();
		ds.info = shareForm.getContent();
		ds.heroNames = heroGrid.getItemTags();
		return ds;
	}
	
	@Override
	public void onSubmit() {
		DiyCombineActivity.DiyCombineData ds = buildCombine();
		// Exactly six tags are required. With five picks, for example, a toast is shown and
		// nothing is submitted.
		if (ds.heroNames.size() != 6) {
			ToastUtil.show(this, "要选六个武将哦");
		} else {
			submit(ds);
		}
	}
	

}
