/*
 * Pet detail screen: it reads the pet name from the intent's id extra, loads the pet's row and
 * skills, binds them into the nested info view and shows it as a page keyed by pet_<name>. Loading
 * is chained. PetData.load queries the pet row, its callback then calls loadSkills for the same
 * name, and a second callback fills the skill list.
 */
package com.jalletia.snsgz.game_data;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalletia.activity.MyPageActivity;
import com.jalletia.chat.PageRoute;
import com.jalletia.snsgz.config.R;
import com.jalletia.util.MyUtil;
import com.jalletia.util.InfoBlock;
import com.jalletia.util.MyDBManager;
import com.jalletia.util.MyLinearLayout;
import com.jalletia.util.TextUtil;

import java.util.ArrayList;

public class PetAboutActivity extends MyPageActivity {
	
	PetInfoView infoView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle b = getIntent().getExtras();
		String petName = b.getString(MyUtil.getString(R.string.id));
		
		// skills is set only from inside the pet row callback, so when no row matches it stays
		// null.
		PetData data = PetData.load(petName);
		infoView = new PetInfoView(this);
		infoView.bind(data);
		PageRoute.PageRouteArgs args = new PageRoute.PageRouteArgs(petName, data.getResourceKey());
		showPage(infoView, args);
	}
	
	/**
	 * Plain holder filled by PetLoadCallback. The stat fields are kept as text and go straight
	 * into the HTML summary.
	 */
	static public class PetData {
		
		public String getResourceKey() {
			return "pet_" + name;
		}
		
		public String name;
		public String quality;
		public String type;
		public String attack, life, mdefense, pdefense;
		public String shenlian;
		public int icon;
		ArrayList<PetSkill> skills;
		
		public static PetData load(String petName) {
			final PetData pet = new PetData();
			pet.name = petName;
			//载入宠物
			String sql = String.format("select * from pet where name = %s", MyDBManager.quote(petName));
			MyDBManager.query(sql, new PetLoadCallback(pet));
			return pet;
		}
		
		/**
		 * Returns a new list that the skill callback appends to, one entry per pet_skill row whose
		 * pet column equals the name. When there are no rows the list is empty.
		 */
		static ArrayList<PetSkill> loadSkills(String petName) {
			final ArrayList<PetSkill> result = new ArrayList<PetSkill>();
			String sql = "select * from pet_skill where pet = " + MyDBManager.quote(petName);
			MyDBManager.query(sql, new PetSkillLoadCallback(result));
			return result;
		}
		
	}
	
	public static class PetSkill {
		String name;
		String type;
		String effect;
	}
	
	/**
	 * Shows the icon, an HTML stat summary, the shenlian text and one view per skill, each built
	 * by PetSkillAdapter.
	 */
	static public class PetInfoView extends MyLinearLayout {

		ImageView icon;
		TextView typeInfo;
		InfoBlock skillBlock, shenlianBlock;
		String bodyFont = MyUtil.getString(R.string.font_zheng_wen);

		public PetInfoView(Context context) {
			super(context);
			inflateLayout(R.layout.pet_info_view);
			setGravity(Gravity.CENTER_HORIZONTAL);
			
			icon = (ImageView)findViewById(R.id.icon);
			typeInfo = (TextView)findViewById(R.id.type_info);
			skillBlock = (InfoBlock)findViewById(R.id.skill_block);
			skillBlock.setTitle("战宠技能");
			shenlianBlock = (InfoBlock)findViewById(R.id.shenlian_block);
			shenlianBlock.setTitle("战宠神炼");
		}
		
		public void bind(PetData data) {
			icon.setBackgroundResource(data.icon);
			String biaoTi = MyUtil.getString(R.string.font_biao_ti);
			String text;
			//类型、品质、攻击、生命、物理防御、法术防御
			text = String.format(
					"类型：%s<br />品质：%s<br />攻击：%s<br />生命：%s<br />物防：%s<br />法防：%s", 
					TextUtil.font(data.type, biaoTi), 
					TextUtil.font(data.quality, biaoTi),
					TextUtil.font(data.attack, biaoTi),
					TextUtil.font(data.life, biaoTi),
					TextUtil.font(data.pdefense, biaoTi),
					TextUtil.font(data.mdefense, biaoTi)
			);
			// Physical defence is listed before magic defence, so pdefense fills the fifth slot
			// and mdefense the sixth.
			typeInfo.setText(Html.fromHtml(text));
			shenlianBlock.setContent(data.shenlian);
			skillBlock.setItems(data.skills, new PetSkillAdapter(this));
		}
	}//内部类PetInfoView
	
}
