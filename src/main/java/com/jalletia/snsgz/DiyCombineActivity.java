/*
 * Lets the user browse and add team line-ups per faction, each faction's line-ups kept as a
 * comment list. onCreate shows four faction choices. FactionChoiceListener then swaps in a loader
 * built by createFactionLoader, stored in currentLoader and in one of the four per-faction fields.
 * onActivityResult takes any RESULT_OK result carrying a DiyCombineData and posts it as a comment
 * on the loader shown at that moment. DiyCombineData converts a line-up to and from JSON and looks
 * up hero icons in the local database.
 */
package com.jalletia.snsgz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.jalletia.activity.MyMainSubActvity;
import com.jalletia.community.UserHelper;
import com.jalletia.snsgz.config.R;
import com.jalletia.umeng.UMCmtListLoadder;
import com.jalletia.umeng.UMCmtListView;
import com.jalletia.util.ImageText;
import com.jalletia.util.JsonHelper;
import com.jalletia.util.MyDBManager;
import com.jalletia.util.MyUtil;
import com.jalletia.util.TypeChoiceContainer;
import com.jalletia.util.TypeChoiceView;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class DiyCombineActivity 
extends MyMainSubActvity
{
	/**
	 * Name of the last chosen faction, written by FactionChoiceListener.
	 */
	String faction;
	TypeChoiceContainer factionContainer;
	/**
	 * Loader currently shown, null until the first choice. Each of the four faction loaders below
	 * is created on first use and then reused.
	 */
	UMCmtListLoadder currentLoader = null;
	UMCmtListLoadder qunLoader = null;
	UMCmtListLoadder shuLoader = null;
	UMCmtListLoadder weiLoader = null;
	UMCmtListLoadder wuLoader = null;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // FactionChoiceListener picks a loader by comparing choice.name with exactly these four
        // labels.
        ArrayList<TypeChoiceView.Choice> choicesList = new ArrayList<TypeChoiceView.Choice>();
        choicesList.add(new TypeChoiceView.Choice("魏国", "")); 
        choicesList.add(new TypeChoiceView.Choice("蜀国", ""));
        choicesList.add(new TypeChoiceView.Choice("吴国", ""));
        choicesList.add(new TypeChoiceView.Choice("群雄", ""));
        
        factionContainer = new TypeChoiceContainer(this);
        factionContainer.setChoices(choicesList, new FactionChoiceListener(this));
    	setContentView(factionContainer);
    }
    
    // 每个阵营的阵容以评论列表的形式保存, 键名为 "diy_hero_combine_" 加阵营名
    UMCmtListLoadder createFactionLoader(String faction) {
        UMCmtListLoadder factionLoader;
        UMCmtListView combineList = new DiyCombineCommentList(this, this);
        combineList.setCreateListener(new FactionCreateListener(this, faction));
    	factionLoader = new UMCmtListLoadder(this);
    	// Example: faction "蜀国" gives the key "diy_hero_combine_蜀国", so each faction reads and
    	// writes its own list.
    	factionLoader.setup(combineList, new StringBuilder("diy_hero_combine_").append(faction).toString(), null);
    	return factionLoader;
    }

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any other result code, such as a cancelled screen, adds nothing.
		if (resultCode == Activity.RESULT_OK) {
            final DiyCombineData d = (DiyCombineData)data.getSerializableExtra(MyUtil.getString(R.string.activity_data));
			// The comment goes to whichever faction is on screen when the result arrives, tagged
			// with the user returned by UserHelper.
			currentLoader.addComment(new UMCmtListLoadder.Comment(d, UserHelper.getUser(this)));
		}
	}
	
	/**
	 * 一个自定义阵容, 以JSON格式保存在评论中
	 */
	public static class DiyCombineData extends UMCmtListLoadder.CommentData implements Serializable {
		private static final long serialVersionUID = 1L;
		public String title;
        public String info;
        public ArrayList<String> heroNames;

		/**
		 * Reads the keys title, info and hero in that order. A missing key throws JSONException,
		 * which is logged, and that field and the ones after it keep their earlier values.
		 */
		@Override
		public void parseJsonObject(JSONObject json) {
			try {
				title = json.getString("title");
				info = json.getString("info");
				heroNames = JsonHelper.getStringList("hero", json);
				
			} catch (JSONException e) {
				MyUtil.logError("DiyCombineData parseJsonObject", e);
			}
		}
		
		/**
		 * Writes the same three keys that parseJsonObject reads. On JSONException the partly
		 * filled object is still returned.
		 */
		@Override
		public JSONObject toJsonObject() {
			JSONObject json = new JSONObject();
			try {
				json.put("title", title);
				json.put("info", info);
				JsonHelper.putStringList("hero", heroNames, json);
				
			} catch (JSONException e) {
				MyUtil.logError("DiyCombineData toJsonObject", e);
			}
			return json;
		}
		
		/**
		 * Builds one IN query over heroNames, passing each name through MyDBManager.quote.
		 * HeroItemCollector then appends one item per matched row, so the list follows the order
		 * the query returns rather than heroNames, and names missing from the table are dropped.
		 */
		ArrayList<ImageText.Data> buildHeroItems() {
			ArrayList<ImageText.Data> heroes = new ArrayList<ImageText.Data>();
			StringBuilder sb = new StringBuilder();
	        sb.append("select * from hero where name in (");
	        for (int i = 0, s = heroNames.size();i < s; ++i) {
	        	if (i != 0) sb.append(",");
	        	String heroName = heroNames.get(i);
	        	sb.append(MyDBManager.quote(heroName));
	        }
	        sb.append(")");
	        
	        MyDBManager.query(sb.toString(), new HeroItemCollector(this, heroes));
	        return heroes;
		}
	};
}
