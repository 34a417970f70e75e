/*
 * Parses a response's "channel_list" array into channel beans, each holding its parsed room list,
 * channel type and priority. fromRsp hands each array element to fromJson, and fromJson passes
 * each "room_list" element to RoomInfoBean.fromJson. Elements that fail to parse are dropped
 * instead of ending the whole parse.
 */
package com.tencent.tmes.biz.player.bean

import com.tencent.tmes.uitl.forEach
import com.tencent.tmes.uitl.getSoftValue
import org.json.JSONObject

data class ChannelInfoBean(
    val roomList: MutableList<RoomListBean.RoomInfoBean>,
    var channelType: String,
    val priority: Int = 0
) {

    /**
     * Only the first room is used, so a channel whose room list is empty yields null here.
     */
    val roomInfo: RoomListBean.RoomInfoBean?
        get() = roomList.firstOrNull()

    val roomId: String
        get() = roomInfo?.roomid.getSoftValue()

    companion object {
        fun fromRsp(json: JSONObject?): MutableList<ChannelInfoBean> {
            val list = mutableListOf<ChannelInfoBean>()
            // A null response, a response with no keys, or one without "channel_list" all give an
            // empty list.
            if (json == null || json.length() < 1) return list
            // If an exception is thrown partway through, the channels already added stay in the
            // returned list.
            runCatching {
                val channelInfoArray = json.optJSONArray("channel_list")
                channelInfoArray?.forEach {
                    fromJson(it)?.let { list.add(it) }
                }
            }
            return list
        }

        private fun fromJson(jsonObject: JSONObject?): ChannelInfoBean? {
            if (jsonObject == null) return null
            // Any exception while reading this channel makes it null, so fromRsp skips it;
            // priority defaults to 0 and channel type to an empty string.
            return runCatching {
                val channelType = jsonObject.optString("channel_type", "")
                val priority = jsonObject.optInt("priority", 0)
                val roomInfoArray = jsonObject.optJSONArray("room_list")
                val roomList = mutableListOf<RoomListBean.RoomInfoBean>()
                roomInfoArray?.forEach {
                    RoomListBean.RoomInfoBean.fromJson(it)?.let { roomList.add(it) }
                }
                ChannelInfoBean(
                    roomList = roomList,
                    channelType = channelType,
                    priority = priority
                )
            }.getOrNull()
        }
    }
}
