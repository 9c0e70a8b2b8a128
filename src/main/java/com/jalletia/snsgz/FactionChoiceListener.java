package com.jalletia.snsgz;

import com.jalletia.util.TypeChoiceView;

// 切换阵营时, 每个阵营的列表只创建一次, 之后复用
class FactionChoiceListener implements TypeChoiceView.OnChoiceListener {
    final DiyCombineActivity activity;

    FactionChoiceListener(DiyCombineActivity a) {
    	activity = a;
    }

	@Override
	public void onChoice(int checkedIndex, TypeChoiceView.ChoiceButton choiceBtn, TypeChoiceView.Choice choice) {
		// Names map to loaders as 魏国→Three, 蜀国→Two, 吴国→Four, 群雄→One. Any other name leaves
		// currentLoader unchanged.
		activity.faction = choice.name;
	    // The old loader is detached before the new one is set.
	    if (activity.currentLoader != null) activity.factionContainer.removeView(activity.currentLoader);
		if (activity.faction.equals("魏国")) {
			if (activity.cachedLoaderThree == null) activity.cachedLoaderThree = activity.createFactionLoader(activity.faction);
			activity.currentLoader = activity.cachedLoaderThree;
		}
		if (activity.faction.equals("蜀国")) {
			if (activity.cachedLoaderTwo == null) activity.cachedLoaderTwo = activity.createFactionLoader(activity.faction);
			activity.currentLoader = activity.cachedLoaderTwo;
		}
		if (activity.faction.equals("吴国")) {
			if (activity.cachedLoaderFour == null) activity.cachedLoaderFour = activity.createFactionLoader(activity.faction);
			activity.currentLoader = activity.cachedLoaderFour;
		}
		if (activity.faction.equals("群雄")) {
			if (activity.cachedLoaderOne == null) activity.cachedLoaderOne = activity.createFactionLoader(activity.faction);
			activity.currentLoader = activity.cachedLoaderOne;
		}
		activity.factionContainer.setContent(activity.currentLoader);
	}
}
