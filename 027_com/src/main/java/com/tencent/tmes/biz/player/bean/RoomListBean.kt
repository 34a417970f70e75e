/*
 * Models one room of a channel. fromJson builds a RoomInfoBean from a server JSON object, and the
 * derived properties read its fields. toJson writes a smaller object with renamed keys and a
 * remapped live type. Both parsing and serializing catch their own exceptions, so callers get null
 * or a partly filled object and never a throw.
 */
package com.tencent.tmes.biz.player.bean

import com.tencent.tme.log.TMELog
import com.tencent.tmes.uitl.getSoftValue
import org.json.JSONException
import org.json.JSONObject

class RoomListBean {

     class RoomInfoBean {
        //直播类型 0代表直播  1代表视频回放
        var live_type = 0

        var sourceid: String? = null

        //直播间名字
        var live_title: String? = null

        //directId
        var roomid: String? = null

        //视频的vid（非直播的时候）
        var vid: String? = null

        //房间观看人数
        var online_num = 0

        //直播状态（比赛开赛了是2 未开赛是1）非直播为1
        var online_status = 1

        //动态视频类型 1是点播 2是直播
        var vid_type = 1

        //自定义播放地址
        var record_url: String? = null

        //码流名称
        var source_name: String? = null

        //场次信息
        var running_match: MatchItem? = null

        /**
         * Filled from the room's own "channel_type" key, and empty when that key is absent.
         */
        var channelType = ""

        var channelPriority = 0

        //跳转类型 1-进入 2-退出
        var status = 2

        /**
         * True only for live_type 0; a replay (live_type 1) or any other value reads as not
         * living.
         */
        val isLiving: Boolean
            get() = live_type == LIVE_TYPE_LIVE

        /**
         * 直播中，播放直播流
         */
        val isOnLine: Boolean
            get() = online_status == ONLINE_STATUS_ONLINE//是否在线

        /**
         * 场次id
         */
        val matchId: String
            get() = running_match?.match_id.getSoftValue()

        /**
         * Leaves out sourceid, running_match, status and the two channel fields.
         */
        override fun toString(): String {
            return "roomInfo = [ live_type :$live_type" +
                    " live_title :$live_title" +
                    " roomid :$roomid" +
                    " vid :$vid" +
                    " online_num :$online_num" +
                    " online_status :$online_status" +
                    " vid_type :$vid_type" +
                    " record_url :$record_url" +
                    " source_name :$source_name]"
        }

        companion object {
            const val LIVE_TYPE_LIVE = 0//直播

            const val ONLINE_STATUS_ONLINE = 1//在线

            const val STATUS_ENTER = 1//进入

            const val STATUS_EXIT = 2//退出

            /**
             * An object with no keys returns null, and any exception is printed and also gives
             * null. Missing string keys become null, while a missing live_type gives 0, vid_type
             * gives 1, status gives 2 (exit), and the "channel_prioriy" key gives 0.
             */
            fun fromJson(jsonObject: JSONObject): RoomInfoBean? {
                if (jsonObject.length() < 1) {
                    return null
                }
                try {
                    val live_type = jsonObject.optInt("live_type", 0)
                    val live_title = jsonObject.optString("live_title", null)
                    val roomid = jsonObject.optString("roomid", null)
                    val vid = jsonObject.optString("vid", null)
                    val online_num = jsonObject.optInt("online_num", 0)
                    val vid_type = jsonObject.optInt("vid_type", 1)
                    val record_url = jsonObject.optString("record_url", null)
                    val source_name = jsonObject.optString("source_name", null)
                    var running_match: MatchItem? = null
                    val matchObj = jsonObject.optJSONObject("running_match")
                    if (matchObj != null) {
                        // The match object is handed to MatchItem.fromJson as its string form.
                        running_match = MatchItem.fromJson(matchObj.toString())
                    }
                    val status = jsonObject.optInt("status", 2)
                    val channelType = jsonObject.optString("channel_type", "")
                    val channelPriority = jsonObject.optInt("channel_prioriy")
                    return RoomInfoBean().apply {
                        this.live_type = live_type
                        this.sourceid = jsonObject.optString("sourceid", null)
                        this.live_title = live_title
                        this.roomid = roomid
                        this.vid = vid
                        this.online_num = online_num
                        // online_status is set to ONLINE_STATUS_ONLINE whatever the JSON holds, so
                        // isOnLine is true for every room built here.
                        this.online_status = ONLINE_STATUS_ONLINE
                        this.vid_type = vid_type
                        this.record_url = record_url
                        this.source_name = source_name
                        this.running_match = running_match
                        this.status = status
                        this.channelType = channelType
                        this.channelPriority = channelPriority
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return null
            }
        }

        /**
         * Nothing is written unless roomid is set; in that case an empty object is returned. The
         * output keys are "roomId", "roomStatus" and "liveType", not the field names.
         */
        fun toJson(): JSONObject {
            val jsonObject = JSONObject()
            this.roomid?.let {
                try {
                    jsonObject.put("roomId", it)
                    // an unset status (0) is reported as exit
                    jsonObject.put("roomStatus", if (this.status == 0) STATUS_EXIT else this.status)
                    // live_type 0, 1 and 2 are each raised by one. For example, a replay with
                    // live_type 1 is sent as liveType 2, and any other value passes through
                    // unchanged.
                    when (this.live_type) {
                        0 -> jsonObject.put("liveType", 1)
                        1 -> jsonObject.put("liveType", 2)
                        2 -> jsonObject.put("liveType", 3)
                        else -> jsonObject.put("liveType", this.live_type)
                    }
                } catch (e: JSONException) {
                    // Keys put before the failure stay in the returned object.
                    TMELog.e("Room", e.localizedMessage)
                }
            }
            return jsonObject
        }
    }
}
