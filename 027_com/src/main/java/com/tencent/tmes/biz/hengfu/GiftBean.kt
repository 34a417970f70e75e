/*
 * Builds a serializable gift record from a protocol GiftInfo, copying its byte-string fields
 * through PBDataUtils and its numeric fields with 0 when absent. The constructor also derives
 * value, decides home or guest side from the current room, and draws a random non-zero msgId;
 * fields such as isSelf, showedGiftNum and isLive keep their defaults here. getStr and toString
 * render its fields as text.
 */
package com.tencent.tmes.biz.hengfu

import com.tencent.tmes.biz.room.Globals
import com.tencent.tmes.protocol.broadcast.GiftInfo
import com.tencent.tmes.uitl.PBDataUtils

import java.io.Serializable
import java.util.Random

/**
 * With a null gift every numeric field becomes 0, and baseplate_id and number_effectid become "0".
 */
class GiftBean(gift: GiftInfo?) :Serializable{
    public var for_teamid: String = ""
    public var user_nick: String = ""
    public var cnt: Int = 0
    public var avatar: String = ""
    public var price: Int = 0
    public var gift_icon_url: String = ""
    public var gift_effectid: String = ""

    public var gift_name: String = ""
    public var begin_hit_seq: Int = 0
    public var end_hit_seq: Int = 0
    public var hitid: String = ""
    public var show_type: Int = 0
    public var show_time_ms: Int = 0
    public var baseplate_id: String = "0"
    public var number_effectid: String = "0"
    public var value: Int = 0
    public var isSelf = false

    //是否是主场，[host, guest]
    public var isHost = "host"
    public var showedGiftNum  = 0
    public var msgId = 0
    public var isLive = false

    init {
        for_teamid = PBDataUtils.byteString2String(gift?.for_teamid)
        user_nick = PBDataUtils.byteString2String(gift?.user_nick)
        cnt = gift?.cnt ?: 0
        avatar = PBDataUtils.byteString2String(gift?.avatar)
        price = gift?.price ?: 0
        gift_icon_url = PBDataUtils.byteString2String(gift?.gift_icon)
        gift_effectid = PBDataUtils.byteString2String(gift?.gift_effect)
        gift_name = PBDataUtils.byteString2String(gift?.gift_name)
        begin_hit_seq = gift?.begin_hit_seq ?: 0
        end_hit_seq = gift?.end_hit_seq ?: 0
        hitid = PBDataUtils.byteString2String(gift?.hitid)
        show_type = gift?.show_type ?: 0
        show_time_ms = gift?.show_time_ms ?: 0
        // value is cnt times price, computed once: cnt 3 at price 10 gives 30, and later edits to
        // cnt or price leave it unchanged.
        value = cnt*price
        baseplate_id = if (gift?.baseplateid != null) {
            PBDataUtils.byteString2String(gift.baseplateid)
        } else "0"
        number_effectid = if (gift?.number_effectid != null) {
            PBDataUtils.byteString2String(gift.number_effectid)
        } else "0"

        val currentRoom = Globals.getCurrentRoom()
        // same team id as the running match's host team means home side, otherwise guest
        isHost = if (currentRoom?.running_match?.host_team_id != for_teamid) "guest" else "host"
        // 0 is the unset initial value, so redraw until Random gives a non-zero id.
        while (msgId == 0){
            msgId = Random().nextInt()
        }

    }

    constructor() : this(null as GiftInfo?)

    /**
     * Unlike toString, this omits number_effectid, value and the side, self, live, count and msgId
     * fields.
     */
    fun getStr():String{
        return "for_teamid = "+for_teamid+" user_nick = "+user_nick+" cnt = "+cnt+" avatar = "+avatar+
                " price = "+price+" gift_icon_url = "+gift_icon_url+" gift_effectid = "+gift_effectid+
                " gift_name = "+gift_name+" begin_hit_seq = "+begin_hit_seq+" end_hit_seq = "+end_hit_seq+
                " hitid = "+hitid+" show_type = "+show_type+" show_time_ms = "+show_time_ms+" baseplate_id = "+baseplate_id
    }

    override fun toString(): String {
        return "GiftBean(for_teamid='$for_teamid', user_nick='$user_nick', cnt=$cnt, avatar='$avatar', price=$price, " +
                "gift_icon_url='$gift_icon_url', gift_effectid='$gift_effectid', gift_name='$gift_name', " +
                "begin_hit_seq=$begin_hit_seq, end_hit_seq=$end_hit_seq, hitid='$hitid', show_type=$show_type, " +
                "show_time_ms=$show_time_ms, baseplate_id='$baseplate_id', number_effectid='$number_effectid', value=$value, "+
                "isSelf=$isSelf, isHost='$isHost', showedGiftNum=$showedGiftNum, msgId=$msgId, isLive=$isLive)"
    }


}
