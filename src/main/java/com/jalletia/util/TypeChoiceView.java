/*
 * A row of equal-width buttons, one per Choice. choose marks exactly one button as checked and
 * reports its position, the button and its Choice to the listener. setChoices stores the list and
 * the listener and appends the buttons, and tapping a button calls choose with its index. A
 * checked button takes the title-bar color with white text; the others take the page color with
 * dark gray text.
 */
package com.jalletia.util;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * 一排类型按钮, 同一时间只选中一个
 */
public class TypeChoiceView extends LinearLayout {
	public static class Choice {
		public String name;
		public Object value;

		public Choice(String name, Object value) {
			this.name = name;
			this.value = value;
		}
	}

	public static interface OnChoiceListener {
		public void onChoice(int position, ChoiceButton button, Choice choice);
	}

	public static class ChoiceButton extends TextView {
		public ChoiceButton(Context context) {
			super(context);
			setGravity(Gravity.CENTER);
			setPadding(0, 16, 0, 16);
		}

		public void setChecked(boolean checked) {
			// setSelected also drives the selected state used by state-list drawables.
			setSelected(checked);
			setBackgroundColor(checked ? MyUtil.getColor(R.color.title_bar_bg) : MyUtil.getColor(R.color.page_bg));
			setTextColor(checked ? 0xFFFFFFFF : 0xFF333333);
		}
	}

	ArrayList<ChoiceButton> buttons = new ArrayList<ChoiceButton>();
	/**
	 * This holds the caller's list; choose reads it by index, so it must stay in step with
	 * buttons.
	 */
	ArrayList<Choice> choices;
	OnChoiceListener listener;

	public TypeChoiceView(Context context) {
		super(context);
	}

	public void setChoices(ArrayList<Choice> list, OnChoiceListener l) {
		choices = list;
		listener = l;
		// Buttons are appended, so a second call adds more buttons after the existing ones.
		for (int i = 0; i < list.size(); ++i) {
			final int index = i;
			ChoiceButton button = new ChoiceButton(getContext());
			button.setText(list.get(i).name);
			button.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					choose(index);
				}
			});
			buttons.add(button);
			addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		}
	}

	public void choose(int index) {
		// Every button is set, so the previous choice is unchecked without being tracked
		// separately.
		for (int i = 0; i < buttons.size(); ++i) buttons.get(i).setChecked(i == index);
		// The listener fires even when index was already chosen; index must be in range for both
		// lists.
		listener.onChoice(index, buttons.get(index), choices.get(index));
	}
}
