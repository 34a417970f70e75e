/*
 * Builds the gift login cookie. It forms a URL from the current account's partition, role id and
 * getArea value, and passes it through URLUitl.callWGGetEncodeUrl. GuessUtils.parseCookieString
 * then strips the result to its parameter text, which is URL-encoded and prefixed with
 * honour_loginKey=.
 */
package com.tencent.tmes.biz.common.util;

import android.content.Context;

import com.tencent.tme.log.TMELog;
import com.tencent.tmes.biz.common.bean.GameBean;
import com.tencent.tmes.biz.room.Globals;
import com.tencent.tmes.uitl.URLUitl;

import java.net.URLEncoder;

public class CookieUitl {
	
	public static String getGiftCookie(Context context) {
		GameBean gameBean = Globals.getGameBeanSafe();
		String cookie = "";
		// Any failure, including an Error from the encoding call, is logged and leaves the result
		// as "". This is because cookie is assigned only after the whole expression succeeds.
		try {
			int area = getArea();
			cookie = "honour_loginKey="
					+ URLEncoder.encode(GuessUtils.parseCookieString(URLUitl
							.callWGGetEncodeUrl(
									context,
									"http://m.888.qq.com/" + "partition=" + gameBean.area
											+ "&" + "roleid=" + gameBean.gameUid
											+ "&" + "area=" + area)));

			TMELog.d("CookieUitl", "initCookie done, empty=" + cookie.isEmpty());
		} catch (Throwable e) {
			TMELog.e("CookieUitl", "generate cookie exception" + e.getMessage());
		}
		return cookie;
	}

	/**
	 * 账号类型为 1 时返回 1，否则返回 3
	 *
	 * @return
	 */
	public static int getArea() {
		int accountType = 1;
		if (1 != Globals.getGameBeanSafe().accountType) {
			accountType = 3;
		}
		return accountType;
	}
}
