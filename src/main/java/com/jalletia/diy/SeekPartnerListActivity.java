/*
 * Serializable settings for a seek-partner list: the key its profiles are stored under, the form
 * title and the ordered form fields. SeekPartnerListMainSubActivity receives them through a
 * Bundle.
 */
package com.jalletia.diy;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 找队友列表的设置: 资料保存在哪个键下, 创建表单的标题和字段
 */
public class SeekPartnerListActivity {
	public static class Config implements Serializable {
		private static final long serialVersionUID = 1L;
		public String key;
		public String title;
		public Fields fields = new Fields();

		public Config(String key) {
			this.key = key;
		}
	}

	/**
	 * 表单的字段, 按加入的顺序显示
	 */
	public static class Fields implements Serializable {
		private static final long serialVersionUID = 1L;
		/**
		 * names and required are parallel lists: index i of each describes the same field, and
		 * addField keeps both the same length.
		 */
		public ArrayList<String> names = new ArrayList<String>();
		public ArrayList<Boolean> required = new ArrayList<Boolean>();

		public void addField(String name, boolean isRequired) {
			names.add(name);
			required.add(isRequired);
		}
	}
}
