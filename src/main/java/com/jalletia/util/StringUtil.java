package com.jalletia.util;

/**
 * String helpers for null-or-empty checks and for splitting around the first occurrence of a
 * separator.
 */
public class StringUtil {
	public static boolean isEmpty(String s) {
		return s == null || s.length() == 0;
	}

	/**
	 * separator之前的部分; 没有separator时返回原文
	 */
	public static String substringBefore(String s, String separator) {
		int i = s.indexOf(separator);
		// ("a=b=c", "=") gives "a".
		return i < 0 ? s : s.substring(0, i);
	}

	/**
	 * separator之后的部分; 没有separator时返回空串
	 */
	public static String substringAfter(String s, String separator) {
		int i = s.indexOf(separator);
		// This cuts after the first separator, so ("a=b=c", "=") gives "b=c".
		return i < 0 ? "" : s.substring(i + separator.length());
	}
}
