package com.jalletia.util;

/**
 * Small text helpers for colored HTML fragments and trimming.
 */
public class TextUtil {
	/**
	 * 用font标签给文字上色, 结果要经过Html.fromHtml显示
	 */
	public static String font(String text, String color) {
		// ("hi", "#FF0000") gives <font color="#FF0000">hi</font>.
		return String.format("<font color=\"%s\">%s</font>", color, text);
	}

	/**
	 * 去掉首尾空白, null显示为空
	 */
	public static String normalize(String text) {
		return text == null ? "" : text.trim();
	}
}
