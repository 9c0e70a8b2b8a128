/*
 * Comment list for one faction's line-ups. Each row is a DiyCombineCommentItem made in
 * createItemView, and clicking a comment triggers no action.
 */
package com.jalletia.snsgz;

import android.content.Context;
import android.view.View;

import com.jalletia.umeng.UMCmtListLoadder;
import com.jalletia.umeng.UMCmtListView;

class DiyCombineCommentList extends UMCmtListView {
    final DiyCombineActivity activity;

    DiyCombineCommentList(DiyCombineActivity a, Context context) {
        super(context);
        activity = a;
    }

    @Override
    public void onCommentClick(View uv, UMCmtListLoadder.Comment d) {
    }

    @Override
    public UMCmtListView.ItemView createItemView() {
        return new DiyCombineCommentItem(this, getContext());
    }
}
