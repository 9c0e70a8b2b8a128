/*
 * Detail view for one hero. The constructor inflates the layout, finds its parts and titles each
 * InfoBlock, putting fresh containers into the skill, fate and talent blocks; bind then fills
 * everything from a HeroData. HeroData.load assembles that record with four queries: the hero row
 * through HeroDataLoader, then the skill, talent and fate lists through their loaders, each
 * matched on the hero name. The nested entry classes hold those rows, and the row factories turn
 * each entry into a view inside its container.
 */
package com.jalletia.snsgz.hero;

import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalletia.snsgz.config.R;
import com.jalletia.util.InfoBlock;
import com.jalletia.util.MyAttrView;
import com.jalletia.util.MyDBManager;
import com.jalletia.util.MyLinearLayout;
import com.jalletia.util.TextUtil;
import com.jalletia.util.MyUtil;

import java.util.ArrayList;

public class HeroInfoView extends MyLinearLayout {
	ImageView iconView;
	TextView typeInfo;
	InfoBlock backgroundBlock;
	InfoBlock attrBlock;

	MyLinearLayout skillContainer;
	InfoBlock skillBlock;

	MyLinearLayout fateContainer;
	InfoBlock fateBlock;

	MyLinearLayout talentContainer;
	InfoBlock talentBlock;

	MyAttrView attrView;

	/**
	 * Font applied to attribute values and skill names; SkillRowFactory reads it as well.
	 */
	String bodyFont = MyUtil.getString(R.string.font_zheng_wen);

	/**
	 * Height given to each fate and talent row by their row factories.
	 */
	int rowHeight = MyUtil.getDimension(R.dimen.dp60);

	public HeroInfoView(Context ctx) {
		super(ctx);
		inflateLayout(R.layout.hero_info_view);
		setGravity(Gravity.CENTER_HORIZONTAL);

		iconView = (ImageView) findViewById(R.id.icon);
		typeInfo = (TextView) findViewById(R.id.type_info);
		backgroundBlock = (InfoBlock) findViewById(R.id.info_block);
		backgroundBlock.setTitle("武将背景");

		attrBlock = (InfoBlock) findViewById(R.id.attr_block);
		attrBlock.setTitle("武将属性");

		skillContainer = new MyLinearLayout(getContext());
		skillBlock = (InfoBlock) findViewById(R.id.skill_block);
		skillBlock.setTitle("武将技能");
		skillBlock.setContentView(skillContainer);

		fateContainer = new MyLinearLayout(getContext());
		fateBlock = (InfoBlock) findViewById(R.id.fate_block);
		fateBlock.setTitle("武将缘分");
		fateBlock.setContentView(fateContainer);

		talentContainer = new MyLinearLayout(getContext());
		talentBlock = (InfoBlock) findViewById(R.id.talent_block);
		talentBlock.setTitle("武将天赋");
		talentBlock.setContentView(talentContainer);

		attrView = (MyAttrView) findViewById(R.id.attr);
	}

	/**
	 * Takes a record built by HeroData.load, whose three lists are always set, even when empty.
	 */
	public void bind(HeroData data) {
		iconView.setBackgroundResource(data.iconRes);

		String titleFont = MyUtil.getString(R.string.font_biao_ti);

		// The four fields are each wrapped in the title font and joined with <br /> so
		// Html.fromHtml renders them as four lines.
		String typeInfo = String.format("国家：%s<br />品质：%s<br />类型：%s<br />资质：%s", //
				TextUtil.font(data.country, titleFont), //
				TextUtil.font(data.color, titleFont), //
				TextUtil.font(data.type, titleFont), //
				TextUtil.font(data.quality, titleFont) //
		);
		this.typeInfo.setText(Html.fromHtml(typeInfo));

		// Attack and life form the attribute view's title, physical and magic defense its text,
		// each value in the body font.
		String attrTitle = String.format("攻击：%s<br />生命：%s", TextUtil.font(data.attack, bodyFont), TextUtil.font(data.life, bodyFont));
		String attrText = String.format("物防：%s<br />法防：%s", //
				TextUtil.font(data.physDefense, bodyFont), //
				TextUtil.font(data.magicDefense, bodyFont)//
		);

		attrView.setAttrs(true, attrTitle, attrText);

		backgroundBlock.setContent(TextUtil.normalize(data.info));

		skillContainer.setItems(data.skills, new SkillRowFactory(this));
		talentContainer.setItems(data.talents, new TalentRowFactory(this));
		fateContainer.setItems(data.fates, new FateRowFactory(this));

	}

	static public class HeroData {
		public String heroName;

		public String country, color, attack, life, type, quality;
		public String magicDefense, physDefense, info;
		ArrayList<SkillEntry> skills;
		ArrayList<TalentEntry> talents;
		ArrayList<FateEntry> fates;
		public int iconRes;

		/**
		 * Key made from the hero name, passed to the page route by HeroAboutActivity.
		 */
		public String cacheKey() {
			return "hero_" + heroName;
		}

		static public HeroData load(String heroName) {
			final HeroData d = new HeroData();
			String sql;

			d.heroName = heroName;

			// The name goes through MyDBManager.quote before it enters the where clause, as in the
			// three list queries.
			sql = String.format("select * from hero where name = %s", MyDBManager.quote(heroName));
			MyDBManager.query(sql, new HeroDataLoader(d));

			// Each list starts empty and gains one entry per row, so a hero with no skills,
			// talents or fates still gets a non-null list.
			d.skills = SkillEntry.load(heroName);
			d.talents = TalentEntry.load(heroName);
			d.fates = FateEntry.load(heroName);
			return d;
		}
	}

	static public class SkillEntry {
		public String type;
		public String name;
		public String effect;

		static public ArrayList<SkillEntry> load(String heroName) {
			ArrayList<SkillEntry> skills = new ArrayList<SkillEntry>();
			MyDBManager.query(String.format("select * from hero_skill where hero = %s", MyDBManager.quote(heroName)), new SkillLoader(skills));
			return skills;
		}
	}

	static public class FateEntry {
		public String name;
		public String effect;

		static public ArrayList<FateEntry> load(String heroName) {
			ArrayList<FateEntry> fates = new ArrayList<FateEntry>();
			MyDBManager.query(String.format("select * from fate where hero = %s", MyDBManager.quote(heroName)), new FateLoader(fates));

			return fates;
		}
	}

	static public class TalentEntry {
		public String name;
		public String effect;

		static public ArrayList<TalentEntry> load(String heroName) {
			ArrayList<TalentEntry> talents = new ArrayList<TalentEntry>();
			MyDBManager.query(String.format("select * from talent where hero = %s", MyDBManager.quote(heroName)), new TalentLoader(talents));

			return talents;
		}
	}
}
