/*
 * Displays one saved line-up inside a comment list. onCreateContent inflates the diy_combine_show
 * layout and finds the grid and title views. bind depends on those views, so it must run after
 * onCreateContent; it parses the comment's JSON into a DiyCombineData and fills them.
 */
package com.jalletia.snsgz;

import android.content.Context;

import com.jalletia.snsgz.config.R;
import com.jalletia.snsgz.diy.DiyCombineShowGridView;
import com.jalletia.title_container.TitleText;
import com.jalletia.umeng.UMCmtListLoadder;
import com.jalletia.umeng.UMCmtListView;

class DiyCombineCommentItem extends UMCmtListView.ItemView {
	DiyCombineShowGridView gridView; TitleText titleView;
	final DiyCombineCommentList outer;
	
	DiyCombineCommentItem(DiyCombineCommentList o, Context c) {
		super(c);
		outer = o;
	}

    @Override
    public void onCreateContent() {
        setContentLayout(R.layout.diy_combine_show);

        gridView = (DiyCombineShowGridView)findViewById(R.id.combine_gridview); 
        titleView = (TitleText)findViewById(R.id.info);
    }

	@Override
	public void bind(UMCmtListLoadder.Comment d) {
		DiyCombineActivity.DiyCombineData data = new DiyCombineActivity.DiyCombineData();
		data.parseJsonObject(d.getJson());
		titleView.setTitle(data.title);
		titleView.setInfo(data.info, false);
	    // Hero icons are fetched from the database on every bind and laid out three per row.
	    gridView.setItems(data.buildHeroItems(), 3);
	}
}
