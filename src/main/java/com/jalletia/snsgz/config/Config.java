/*
 * Holds a compile-time debug switch, set to off and inlined wherever read.
 */
package com.jalletia.snsgz.config;

public final class Config {
	/**
	 * 调试模式
	 */
	public final static boolean debug = false;
}
