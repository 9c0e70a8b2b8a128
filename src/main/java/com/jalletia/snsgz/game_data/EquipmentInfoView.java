/*
 * Equipment detail layout. The constructor inflates the layout, titles each info block and
 * installs a new container as the suit block's content. bind then fills the icon, an HTML summary,
 * the text blocks and three suit rows. EquipmentData is the plain holder that bind reads, and its
 * load builds one by name through a row callback.
 */
package com.jalletia.snsgz.game_data;

import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalletia.snsgz.config.R;
import com.jalletia.util.MyUtil;
import com.jalletia.util.InfoBlock;
import com.jalletia.util.MyDBManager;
import com.jalletia.util.MyLinearLayout;
import com.jalletia.util.TextUtil;

import java.util.ArrayList;

public class EquipmentInfoView extends MyLinearLayout {

	ImageView icon;
	TextView typeInfo;
	InfoBlock infoBlock, strengthenBlock, skillBlock, getBlock;
	MyLinearLayout suitContainer;
	InfoBlock suitBlock;
	
	String bodyFont = MyUtil.getString(R.string.font_zheng_wen);
	
	public EquipmentInfoView(Context context) {
		super(context);
		inflateLayout(R.layout.equipment_info_view);
		setGravity(Gravity.CENTER_HORIZONTAL);
		
		icon = (ImageView)findViewById(R.id.icon);
		typeInfo = (TextView)findViewById(R.id.type_info);
		infoBlock = (InfoBlock)findViewById(R.id.info_block);
		infoBlock.setTitle("装备描述");
		strengthenBlock = (InfoBlock)findViewById(R.id.strengthen_block);
		strengthenBlock.setTitle("强化和精炼属性");
		skillBlock = (InfoBlock)findViewById(R.id.skill_block);
		skillBlock.setTitle("神兵技能");
		getBlock = (InfoBlock)findViewById(R.id.get_block);
		getBlock.setTitle("装备掉落");
		
		// Created here rather than found in the layout, and set as the suit block's content so
		// that bind can later fill it with rows.
		suitContainer = new MyLinearLayout(getContext());
		suitBlock = (InfoBlock)findViewById(R.id.suit_block);
		suitBlock.setTitle("套装效果");
		suitBlock.setContentView(suitContainer);
	}
	
	public void bind(EquipmentData data) {
		icon.setBackgroundResource(data.icon);
		String biaoTi = MyUtil.getString(R.string.font_biao_ti);
		//种类、品质、{基础属性}、潜力
		String text = String.format(
				"种类：%s<br />品质：%s<br />%s：%s<br />潜力：%s",
				TextUtil.font(data.pos, biaoTi),
				TextUtil.font(data.color, biaoTi),
				data.attrName, TextUtil.font(data.attr, biaoTi),
				TextUtil.font(data.potential, biaoTi)
		);
		// The summary is HTML, with each value wrapped by TextUtil.font in the heading font and
		// lines split by <br />. The attribute label comes from data.attrName and is left
		// unwrapped.
		typeInfo.setText(Html.fromHtml(text));
		infoBlock.setContent(TextUtil.normalize(data.info));
		getBlock.setContent(data.source);
		skillBlock.setContent(data.skill);
		strengthenBlock.setContent(data.strengthen);
		
		// There are always three rows, two-, three- and four-piece, in that order. Each field goes
		// to the adapter whether or not the load filled it.
		ArrayList<MyUtil.NameValue> suitList = new ArrayList<MyUtil.NameValue>();
		suitList.add(new MyUtil.NameValue("两件套", data.suit2));
		suitList.add(new MyUtil.NameValue("三件套", data.suit3));
		suitList.add(new MyUtil.NameValue("四件套", data.suit4));
		suitContainer.setItems(suitList, new EquipmentSuitAdapter(this));
	}
	
	static public class EquipmentData {
		/**
		 * A name X gives equipment_X, which is used as the page route's resource key.
		 */
		public String getResourceKey() {
			return "equipment_" + name;
		}
		
		public String name;
		public String pos, color, attrName, attr, potential; //种类、品质、基础属性属性名、属性值、潜力
		public String suit2, suit3, suit4; //两件套、三件套、四件套
		public String source, info, skill, strengthen; //获得来源、描述、神兵技能、强化和精炼属性
		public int icon;
		
		/**
		 * The returned object has name set at once. Every other field is set only by
		 * EquipmentLoadCallback, and any it never sets keeps its Java default: null, or 0 for
		 * icon.
		 */
		public static EquipmentData load(String equipmentName) {
			final EquipmentData data = new EquipmentData();
			data.name = equipmentName;
			String sql = String.format("select * from equipment where name = %s", MyDBManager.quote(equipmentName));
			MyDBManager.query(sql, new EquipmentLoadCallback(data));
			return data;
		}
	}
	
}
