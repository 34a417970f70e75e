/*
 * Wraps the server requests behind the paid cheering-gift and badge features as stateless
 * companion helpers. Each method builds a JSON body, posts it under a command name through
 * NetAdapter.postJson, and handles the reply in an anonymous ProxyCallback. Results go to one of
 * three places: badge and medal ids saved through LiveShareUitl, the two listener interfaces, or
 * the log only. Tokens and room or nickname values are read from Globals when a request is built,
 * not cached here.
 */
package com.tencent.tmes.biz.paygift.proxy

import android.content.Context
import android.graphics.Bitmap
import android.view.View

import com.nostra13.universalimageloader.core.assist.FailReason
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener
import com.tencent.tme.log.TMELog
import com.tencent.tmes.biz.common.bean.ConfigInfo
import com.tencent.tmes.biz.common.util.LiveShareUitl
import com.tencent.tmes.biz.paygift.bean.GiftConf
import com.tencent.tmes.biz.paygift.bean.SendPayGiftBean
import com.tencent.tmes.biz.right.support.ui.BadgeUpdateView
import com.tencent.tmes.biz.room.Globals
import com.tencent.tmes.framework.net.JSONObjectBuilder
import com.tencent.tmes.framework.net.NetAdapter
import com.tencent.tmes.framework.net.ProxyCallback
import com.tencent.tmes.uitl.ImageLoaderUitl
import com.tencent.tmes.uitl.ToastUtil

import org.json.JSONArray
import org.json.JSONObject

/**
 * Holds no instance state; all work goes through the companion object, so callers never need an
 * instance.
 */
class BadgeAndVipDataReqManager {
    /**
     * Callback for getSmobaGiftCfg. In the shown code OnSucess only ever receives two non-null,
     * non-empty lists, and OnFail receives either the server code or -1 for a local failure.
     */
    interface onGetSmobaGiftCfgListener {
        fun OnSucess(host_gift_list: MutableList<GiftConf>?, guest_gift_list: MutableList<GiftConf>?)
        fun OnFail(errorCode: Int)
    }
    /**
     * Callback for getBalanceProxyReq. The result argument is always 0 there, and a balance
     * missing from the reply arrives as 0.
     */
    interface onGetBalanceReqListener {
        fun OnSucess(result: Int, teamsupportCoinBalance: Long, sQuanBalance: Long)
        fun OnFail(errorCode: Int)
    }

    companion object {
        //Log
        var TAG: String = "BadgeAndVipDataReqManager"
            private set

        /**
         * Asks for adornment types 1 and 3 and saves the current badge and medal ids when the
         * reply arrives. It returns before anything is stored, so callers can't read fresh ids
         * right after calling it.
         */
        fun refreshBadgeAndVip(context: Context) {
            val adornTypes = JSONArray()
            adornTypes.put(1)  //勋章徽章
            adornTypes.put(3)  //战队勋章
            NetAdapter.postJson("getMspeedUserAdornInfo",
                JSONObjectBuilder.g()
                    .put("adorn_type_list", adornTypes)
                    .build(), object : ProxyCallback {
                override fun onSuc(data: JSONObject) {
                    TMELog.e(TAG, "getMspeedUserAdornInfoHttpProxyParam onSuc")
                    val data_itemArray: JSONArray? = data.optJSONArray("data_items")
                    // With no data_items array only the badge id is cleared; the stored medal id
                    // keeps its earlier value.
                    if (data_itemArray == null) {
                        LiveShareUitl.saveCurrentBadgeId(context, "")
                        return
                    }

                    var dataItem: JSONObject
                    val lengthElem: Int = data_itemArray.length()
                    // An empty array returns without touching either stored id.
                    if (lengthElem <= 0) {
                        TMELog.e(TAG, "data_items is null")
                        return
                    } else if (lengthElem > 1) {
                        dataItem = data_itemArray.get(0) as JSONObject
                        if (dataItem.optInt("adorn_type") == 1) {   //普通徽章
                            // adorn_info holds a JSON text nested inside the item, so it is parsed
                            // a second time; text that isn't a JSON object makes the JSONObject
                            // constructor throw JSONException.
                            val adorn_info = JSONObject(dataItem.optString("adorn_info"))
                            val badge_id = adorn_info.optString("badge_id", "")
                            val badge_level = adorn_info.optInt("badge_level")
                            if (badge_id != "") {
                                // Stored badge ids take the form id_vlevel, such as "12_v3"; a
                                // missing badge_level gives 0, so "12" becomes "12_v0".
                                LiveShareUitl.saveCurrentBadgeId(context, String.format("%s_v%d", badge_id, badge_level))
                            } else {
                                LiveShareUitl.saveCurrentBadgeId(context, "")
                            }
                        } else if (dataItem.optInt("adorn_type") == 3) {  //战队勋章
                            val adorn_info = JSONObject(dataItem.optString("adorn_info"))
                            val medal_id = adorn_info.optString("medal_id", "")

                            if (medal_id != "") {
                                // Medal ids always get level 0 in their suffix, so "m5" is stored
                                // as "m5_v0".
                                LiveShareUitl.saveCurrentMedalId(context, String.format("%s_v%d", medal_id, 0))
                            } else {
                                LiveShareUitl.saveCurrentMedalId(context, "")
                            }
                        }

                        // The second item goes through the same handling; if both items have the
                        // same type, the second one's value overwrites the first.
                        dataItem = data_itemArray.get(1) as JSONObject
                        if (dataItem.optInt("adorn_type") == 1) {   //普通徽章
                            val adorn_info = JSONObject(dataItem.optString("adorn_info"))
                            val badge_id = adorn_info.optString("badge_id", "")
                            val badge_level = adorn_info.optInt("badge_level")
                            if (badge_id != "") {
                                LiveShareUitl.saveCurrentBadgeId(context, String.format("%s_v%d", badge_id, badge_level))
                            } else {
                                LiveShareUitl.saveCurrentBadgeId(context, "")
                            }
                        } else if (dataItem.optInt("adorn_type") == 3) {  //战队勋章
                            val adorn_info = JSONObject(dataItem.optString("adorn_info"))
                            val medal_id = adorn_info.optString("medal_id", "")
                            if (medal_id != "") {
                                TMELog.e(TAG, "medal_id : "+ medal_id)
                                LiveShareUitl.saveCurrentMedalId(context, String.format("%s_v%d", medal_id, 0))
                            } else {
                                LiveShareUitl.saveCurrentMedalId(context, "")
                            }
                        }
                    } else {   //1
                        // Exactly one item: only the id for that item's type is updated, and the
                        // other stored id stays as it was.
                        dataItem = data_itemArray.get(0) as JSONObject
                        if (dataItem.optInt("adorn_type") == 1) {   //普通徽章
                            val adorn_info = JSONObject(dataItem.optString("adorn_info"))
                            val badge_id = adorn_info.optString("badge_id", "")
                            val badge_level = adorn_info.optInt("badge_level")
                            if (badge_id != "") {
                                LiveShareUitl.saveCurrentBadgeId(context, String.format("%s_v%d", badge_id, badge_level))
                            } else {
                                LiveShareUitl.saveCurrentBadgeId(context, "")
                            }
                        } else if (dataItem.optInt("adorn_type") == 3) {  //战队勋章
                            val adorn_info = JSONObject(dataItem.optString("adorn_info"))
                            val medal_id = adorn_info.optString("medal_id", "")
                            if (medal_id != "") {
                                LiveShareUitl.saveCurrentMedalId(context, String.format("%s_v%d", medal_id, 0))
                            } else {
                                LiveShareUitl.saveCurrentMedalId(context, "")
                            }
                        }
                    }
                    // Reads the values back from LiveShareUitl so the log shows what was actually
                    // stored.
                    TMELog.e(TAG, "getCurrentBadgeId : "+ LiveShareUitl.getCurrentBadgeId())
                    TMELog.e(TAG, "getCurrentMedalId : "+ LiveShareUitl.getCurrentMedalId())
                }

                // A failed request clears only the badge id; the medal id is left unchanged.
                override fun onFailed(code: Int, errMsg: String) {
                    TMELog.e(TAG, "getMspeedUserAdornInfoHttpProxy errorCode : " + code)
                    LiveShareUitl.saveCurrentBadgeId(context, "")  //超出刷新获取不成功，删除
                }
            })
        }
        /**
         * Builds the image file name from team and level, such as team "t9" with level 2 giving
         * "t9_v2.png", and resolves it through ConfigInfo with a path key and a version key. The
         * toast appears only after the image finishes loading; a failed load is only logged.
         */
        fun showBadgeToast(context: Context, team_id: String, tips1: String, tips2: String, badge_level: Int) {
            val badge_url: String ?=  ConfigInfo.getCDNUrlPng("badge_path",  "${team_id}_v${badge_level}.png", "badge_pic_ver")
            TMELog.e(TAG, "badge_url :"+ badge_url)
            ImageLoaderUitl.loadimage(badge_url, object : ImageLoadingListener {
                override fun onLoadingStarted(imageUri: String, view: View?) {}

                override fun onLoadingFailed(imageUri: String, view: View?, failReason: FailReason) {
                    failReason.cause?.printStackTrace()
                    TMELog.e(TAG, "onLoadingFailed : "+ failReason.cause?.toString())
                }

                override fun onLoadingComplete(imageUri: String, view: View?, loadedImage: Bitmap?) {
                    TMELog.e(TAG, "onLoadingComplete : "+ (loadedImage == null))
                    // Runs from the loader's completion callback, so the toast uses the decoded
                    // bitmap and the context captured when showBadgeToast was called.
                    ToastUtil.show(context, getBadgeToastView(context, loadedImage!!, tips1, tips2))
                }

                override fun onLoadingCancelled(imageUri: String, view: View?) {}
            })
        }
        /**
         * Creates a new BadgeUpdateView on each call and fills it with the bitmap and the two tip
         * lines.
         */
        fun getBadgeToastView(context: Context, bitmap: Bitmap, tips1: String, tips2: String): BadgeUpdateView {
            val badgeUpdateView = BadgeUpdateView(context)
            badgeUpdateView.setData(bitmap, tips1, tips2)
            return badgeUpdateView
        }

        /**
         * Fetches two balances using the token and pf from Globals and reports them through the
         * listener.
         */
        fun getBalanceProxyReq(listener: onGetBalanceReqListener) {
            NetAdapter.postJson("getSupportBalance",
                JSONObjectBuilder()
                    .put("midas_token", Globals.getMsdkTicketsSafe().msdkToken)
                    .put("pf", Globals.getMsdkTicketsSafe().pf)
                    .build(), object : ProxyCallback {
                override fun onSuc(data: JSONObject) {
                    // Fixed at 0; onSuc has no other value to pass as the result.
                    val result = 0
                    val t_gold_balance = data.optLong("teamsupport_coin_balance", 0)
                    val s_quan_balance = data.optLong("s_quan_balance", 0)
                    // Anything the listener throws is caught and printed here, so it never returns
                    // to NetAdapter's callback; the onFailed path below has no such guard.
                    try {
                        listener.OnSucess(result, t_gold_balance, s_quan_balance)
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                }

                override fun onFailed(code: Int, errMsg: String) {
                    TMELog.e(TAG, "getBalanceProxyReq errorCode : " + code)
                    listener.OnFail(code)
                }
            })
        }

        /**
         * Asks for per-team gift configs for a match and the current room. The reply's team_confs
         * object is keyed by team id, and each entry carries a confs string that GiftConf.fromJson
         * turns into a list.
         */
        fun getSmobaGiftCfg(matchid: String, host_teamid: String, guest_teamid: String, getSmobaGiftCfgListener: onGetSmobaGiftCfgListener) {
            NetAdapter.postJson("getSupportItemConfs",
                JSONObjectBuilder().apply {
                    put("matchid", matchid)
                    put("host_teamid", host_teamid)
                    put("guest_teamid", guest_teamid)
                    put("roomid", Globals.getCurrentRoomId())
                }.build(),object : ProxyCallback {
                    override fun onSuc(data: JSONObject) {
                        try {
                            // The team ids are checked only once the reply has arrived, so the
                            // request is sent even when one of them is empty; that case then
                            // reports -1.
                            if (host_teamid.isEmpty() || guest_teamid.isEmpty()){
                                getSmobaGiftCfgListener.OnFail(-1)
                                TMELog.w(TAG, "host_teamid or guest_teamid is empty")
                                return
                            }

                            // If any step of this chain is missing (team_confs, the team entry, or
                            // a null parse result), the list is null instead of an error being
                            // thrown.
                            val hostList: MutableList<GiftConf>? =  data.optJSONObject("team_confs")
                                ?.optJSONObject(host_teamid)?.optString("confs")?.let {
                                    GiftConf.fromJson(
                                        it
                                    )?.toMutableList()
                                }
                            val guestList: MutableList<GiftConf>? =  data.optJSONObject("team_confs")
                                ?.optJSONObject(guest_teamid)?.optString("confs")?.let {
                                    GiftConf.fromJson(
                                        it
                                    )?.toMutableList()
                                }

                            // Success needs both teams to have gifts; a host with 3 gifts and a
                            // guest with 0 still reports OnFail(-1).
                            if (hostList.isNullOrEmpty() || guestList.isNullOrEmpty()) {
                                getSmobaGiftCfgListener.OnFail(-1)
                                TMELog.w(TAG, "hostList or guestList is empty")
                                return
                            }

                            TMELog.w(TAG, "success")
                            getSmobaGiftCfgListener.OnSucess(hostList, guestList)

                        } catch (e: Throwable) {
                            // Covers exceptions from parsing and from the listener's own OnSucess,
                            // so a listener that throws in OnSucess also receives OnFail(-1)
                            // afterwards.
                            getSmobaGiftCfgListener.OnFail(-1)
                            e.printStackTrace()
                        }
                    }

                    // Network or server failures pass the server's own code instead of -1.
                    override fun onFailed(code: Int, errMsg: String) {
                        TMELog.e(TAG, "getSmobaGiftCfg error : " + code)
                        getSmobaGiftCfgListener.OnFail(code)
                    }
                }
            )
        }

        /**
         * Copies every SendPayGiftBean field into a doSupportHit request and adds the token, pf
         * and entry type. Nothing is reported back to the caller; both outcomes are only logged.
         */
        fun sendGift(sendPayGiftBean: SendPayGiftBean, cheerEntryType: String) {
            NetAdapter.postJson("doSupportHit",
                JSONObjectBuilder.g()
                    .put("matchid", sendPayGiftBean.matchid)
                    .put("teamid", sendPayGiftBean.teamid)
                    .put("cnt", sendPayGiftBean.cnt)
                    .put("avatar", sendPayGiftBean.avatar)
                    .put("nick", sendPayGiftBean.nick)
                    .put("roomid", sendPayGiftBean.roomid)
                    .put("giftid", sendPayGiftBean.giftid)
                    .put("hit_cnt", sendPayGiftBean.hit_cnt)
                    .put("vip_level", sendPayGiftBean.vip_level)
                    .put("hitid", sendPayGiftBean.hitid)
                    .put("position", sendPayGiftBean.position)
                    .put("begin_hit_seq", sendPayGiftBean.begin_hit_seq)
                    .put("end_hit_seq", sendPayGiftBean.end_hit_seq)
                    .put("money_type", sendPayGiftBean.money_type)

                    .put("midas_token", Globals.getMsdkTicketsSafe().msdkToken)
                    .put("pf", Globals.getMsdkTicketsSafe().pf)
                    .put("entry_type", cheerEntryType)
                    .build(),object : ProxyCallback {
                override fun onSuc(data: JSONObject?) {
                    TMELog.i(TAG, "onSuc")
                }

                override fun onFailed(code: Int, errMsg: String) {
                    TMELog.e(TAG, "sendGift onFail : "+ code)
                }
            })
        }

        /**
         * Posts endHit with the hit and gift ids, counts and room, adding the nickname from
         * Globals' game bean and the token and pf. As with sendGift, the caller gets no result.
         */
        fun sendGiftEnd(giftid: String, hitid: String, num: Int, roomid: String, hit_cnt: Int) {
            TMELog.e(TAG, "sendGiftEnd begin")
            NetAdapter.postJson("endHit",
                JSONObjectBuilder.g()
                    .put("hitid", hitid)
                    .put("giftid", giftid)
                    .put("cnt", num)
                    .put("roomid", roomid)
                    .put("user_nick", Globals.getGameBeanSafe().nickName)
                    .put("hit_cnt", hit_cnt)

                    .put("midas_token", Globals.getMsdkTicketsSafe().msdkToken)
                    .put("pf", Globals.getMsdkTicketsSafe().pf)
                    .build(),object : ProxyCallback {
                override fun onSuc(data: JSONObject?) {
                    TMELog.i(TAG, "sendGiftEnd onSuc:")
                }

                override fun onFailed(code: Int, errMsg: String) {
                    TMELog.e(TAG, "sendGiftEnd onFail : "+ code)
                }
            })
        }
    }
}
