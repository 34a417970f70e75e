package app.redpacket.model

import com.tencent.kuikly.core.reactive.handler.observable
import com.tencent.kuikly.core.timer.Timer

/** One red packet in a slot; an empty one (no hongbaoId) blanks its slot. */
class RedPacketItem {
    var userName = ""
    var userAvatar = ""
    var hongbaoId = ""
    var stallId = 0
    var teamName = ""
    var teamId = ""
    var teamIcon = ""
    var countdownTime = 0
    var displayTime = 0
    var billNo = ""
    var delayTime = 0
    var remainingTime = 0L
    var timer: Timer? = null

    // shown by the slot, so a change redraws it
    var countTime by observable("")
    var isAvailable by observable(false)
    var isSnatched by observable(false)
    var isThumbnail by observable(false)
}

/** A freed slot waiting for the next packet. */
class EmptyIndexItem {
    var index = 0
    var isGrabbed = false
}

/** One grabber shown on the result page. */
class RecordItem {
    var nick = ""
    var name = ""
    var icon = ""
}

class GiftInfo {
    var giftId = ""
    var giftName = ""
    var moneyType = 0
    var price = 0
    var icon = ""
}
