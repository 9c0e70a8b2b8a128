/*
 * Swaps the faction list shown by DiyCombineActivity when a choice is made. It records the chosen
 * name in activity.faction and detaches the current loader from factionContainer. It then builds
 * the matching faction loader on first use, or takes the stored one, and makes it both
 * currentLoader and the container's content. Loaders are kept in the activity's fields, so
 * returning to a faction reuses the same view.
 */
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
		// Each faction name has its own loader. Any other name leaves currentLoader unchanged.
		activity.faction = choice.name;
	    // On the very first choice currentLoader is null and nothing is removed.
	    if (activity.currentLoader != null) activity.factionContainer.removeView(activity.currentLoader);
		if (activity.faction.equals("魏国")) {
			if (activity.weiLoader == null) activity.weiLoader = activity.createFactionLoader(activity.faction);
			activity.currentLoader = activity.weiLoader;
		}
		if (activity.faction.equals("蜀国")) {
			if (activity.shuLoader == null) activity.shuLoader = activity.createFactionLoader(activity.faction);
			activity.currentLoader = activity.shuLoader;
		}
		if (activity.faction.equals("吴国")) {
			if (activity.wuLoader == null) activity.wuLoader = activity.createFactionLoader(activity.faction);
			activity.currentLoader = activity.wuLoader;
		}
		if (activity.faction.equals("群雄")) {
			if (activity.qunLoader == null) activity.qunLoader = activity.createFactionLoader(activity.faction);
			activity.currentLoader = activity.qunLoader;
		}
		activity.factionContainer.setContent(activity.currentLoader);
	}
}
