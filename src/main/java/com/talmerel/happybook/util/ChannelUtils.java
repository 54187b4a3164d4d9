/*
 * Returns a fixed channel name; isFessVersion checks that name for "_free", which this constant
 * does not contain.
 */
package com.talmerel.happybook.util;

import android.content.Context;

public class ChannelUtils {
	
	public static boolean isFessVersion(Context context) {
		String channel = getChannel(context);
		if(channel.contains("_free")) {
			return true;
		}
		return false;
	}
	
	/**
	 * 获取渠道名称
	 */
	public static String getChannel(Context context) {
		return "googleNovel";
	}

}
