/*
 * Shows treasures filtered by quality. TreasureTypeContainer builds five choices, the last with a
 * null value, sets a TreasureListView as content and passes the choices to TreasureFilterListener.
 * GameDataActivity also uses this container as its treasure tab.
 */
package com.jalletia.snsgz;

import android.content.Context;
import android.os.Bundle;

import com.jalletia.activity.MyMainSubActvity;
import com.jalletia.snsgz.game_data.TreasureListView;
import com.jalletia.snsgz.theme.ThemeUtil;
import com.jalletia.util.TypeChoiceContainer;
import com.jalletia.util.TypeChoiceView;

import java.util.ArrayList;

public class TreasureTypeActivity extends MyMainSubActvity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    	setContentView(new TreasureTypeContainer(this));
	    addTitleBarView(ThemeUtil.createGameItem(this));
    }

    public static class TreasureTypeContainer extends TypeChoiceContainer {
        TreasureListView treasureList;
    	public TreasureTypeContainer(Context context) {
    		super(context);
    		
    		ArrayList<TypeChoiceView.Choice> choicesList = new ArrayList<TypeChoiceView.Choice>();
            choicesList.add(new TypeChoiceView.Choice("橙色", "橙"));
            choicesList.add(new TypeChoiceView.Choice("紫色", "紫"));
            choicesList.add(new TypeChoiceView.Choice("蓝色", "蓝"));
            choicesList.add(new TypeChoiceView.Choice("绿色", "绿"));
            choicesList.add(new TypeChoiceView.Choice("全部", null));

    		treasureList = new TreasureListView(getContext());
	        // Content is set before setChoices, so any choice callback already finds treasureList
	        // in place.
	        setContent(treasureList);
	        setChoices(choicesList, new TreasureFilterListener(this));
    	}
    }
}
