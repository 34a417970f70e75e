/*
 * Small helpers: one reduces a URL to its trailing parameter text, the other checks connectivity
 * and warns the user.
 */
package com.tencent.tmes.biz.common.util;

import android.content.Context;

import com.tencent.tmes.uitl.NetUtils;
import com.tencent.tmes.uitl.ToastUtil;

public class GuessUtils {
	private static final long NEW_USER_CLEAN_INTERVAL = 10 * 24 * 3600 * 1000;

	/**
	 * Takes everything after the last '/' and turns every '?' into '&'; for example, "a/b?c=1"
	 * gives "b&c=1". Null input, text without '/', or any exception gives "".
	 */
	public static String parseCookieString(String url) {
		try {
			if (url == null)
				return "";
			int start = url.lastIndexOf("/");
			if (start != -1) {
				String finalRes = url.substring(start + 1);
				finalRes = finalRes.replace("?", "&");
				return finalRes;
			}
		} catch (Exception e) {
		}
		return "";
	}

	/**
	 * 
	 * 检测网络是否可用，不可用时提示并返回 true
	 */
	public static boolean showNetworkTips(Context context) {
		if (!NetUtils.isNetworkAvailable(context)) {
			ToastUtil.show(context, "当前网络已断开，请检查后重试");
			return true;
		}

		return false;
	}

}
