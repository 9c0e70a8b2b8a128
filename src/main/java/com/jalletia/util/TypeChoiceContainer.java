/*
 * Stacks a TypeChoiceView above a content view that takes the remaining height. setChoices builds
 * the buttons and then selects index 0, which calls the listener at once.
 */
package com.jalletia.util;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;

/**
 * 上面是类型按钮, 下面是内容
 */
public class TypeChoiceContainer extends MyLinearLayout {
	TypeChoiceView choiceView;

	public TypeChoiceContainer(Context context) {
		super(context);
		choiceView = new TypeChoiceView(context);
		addView(choiceView);
	}

	/**
	 * 立即选中第一项
	 */
	public void setChoices(ArrayList<TypeChoiceView.Choice> list, TypeChoiceView.OnChoiceListener listener) {
		choiceView.setChoices(list, listener);
		// list must not be empty, because choose(0) reads element 0.
		choiceView.choose(0);
	}

	public void setContent(View view) {
		// Height 0 with weight 1 fills the space below the buttons.
		addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
	}
}
