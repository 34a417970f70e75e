/*
 * Shows up to three red packet slots in a room header and keeps them in step with server data,
 * room events and claim results. created() and the ENTER_ROOM action load the slots through
 * fetchSupportRedPackets, the hongbao_start event adds packets, and hongbao_finished and
 * get_red_packet_success mark slots as free. startCountdown gives each added packet its own Timer
 * that counts down until the packet can be claimed. redPacketList holds the slots and
 * currentEmptyIndexList records which slot indices may be reused and whether a grab freed them.
 * clearBroadcast stops an item's Timer and is called before the list is cleared or a slot is
 * blanked.
 */
package app.redpacket.header

import app.base.Behavior
import app.base.CompressUtil
import app.base.LoginService
import app.base.NativeBridge
import app.base.RoomInfoSystemService
import app.base.UserInfoSystemService
import app.base.runDelayed
import app.common.FFUtils
import app.common.HttpRequestService
import app.common.LogLevel
import app.common.NetworkErrorManager
import app.redpacket.model.EmptyIndexItem
import app.redpacket.model.GiftInfo
import app.redpacket.model.RecordItem
import app.redpacket.model.RedPacketItem
import app.redpacket.report.RedPacketReporter
import com.tencent.kuikly.core.base.ViewBuilder
import com.tencent.kuikly.core.nvi.serialization.json.JSONArray
import com.tencent.kuikly.core.nvi.serialization.json.JSONObject
import com.tencent.kuikly.core.reactive.handler.observable
import com.tencent.kuikly.core.reactive.handler.observableList
import com.tencent.kuikly.core.timer.Timer
import com.tencent.kuikly.core.views.View
import kotlin.math.min

/**
 * 左上角红包入口区域
 */
class LeftRedPacketEntrance : Behavior() {
    /**
     * Slot contents, indexed 0 to 2. Grabbed slots are overwritten with a blank RedPacketItem
     * instead of being removed, so the size stays the same and indices in currentEmptyIndexList
     * keep pointing at the same slots.
     */
    private var redPacketList by observableList<RedPacketItem>()
    /**
     * Reusable slot indices. The add paths check for an existing entry with the same index first,
     * so each index appears at most once. isGrabbed is true when a grab freed the slot and false
     * when the packet simply finished.
     */
    var currentEmptyIndexList by observableList<EmptyIndexItem>()

    /**
     * Starts at 163 and drops to 50 when a packet is still not claimable 10 seconds after its
     * countdown starts.
     */
    private var frameWidth by observable(163f)

    /**
     * Read once from the page params in created() and passed through unchanged in both page
     * payloads.
     */
    private var picVer = ""

    override fun body(): ViewBuilder {
        return {
            View {
                // Three fixed slots. A slot past the end of redPacketList is shown as an empty
                // item.
                for (index in 0 until 3) {
                    // The slot is read from redPacketList inside attr, so a slot replaced by index
                    // is picked up by the same RedPacketView at that position.
                    RedPacketView {
                        attr {
                            if (redPacketList.size < index + 1) {
                                redPacket(RedPacketItem())
                                return@attr
                            }
                            val item = redPacketList[index]
                            redPacket(item)
                        }
                    }
                }
            }
        }
    }

        override fun created() {
            super.created()
            // A missing pagerData, missing params or missing key all leave picVer as the empty
            // string.
            picVer = pagerData?.params?.optString("picVer") ?: ""
            fetchSupportRedPackets()
        }

        override fun viewWillUnload() {
            // Every Timer is cancelled before the view goes away, so no tick keeps writing to
            // items that are no longer shown.
            redPacketList.forEach { clearBroadcast(it) }
            super.viewWillUnload()
        }

        /**
         * 获取支持的红包列表
         */
        fun fetchSupportRedPackets() {
            // The request carries only the current room id. The response's list is the full set to
            // show, not a delta.
            val params = JSONObject().apply {
                put("roomid", RoomInfoSystemService.getInstance().roomId)
            }
            HttpRequestService.getCGIData("getSupportHongBaos", params) { rsp: JSONObject, isSuccess: Boolean, errMsg: String ->
                if (!isSuccess) {
                    FFUtils.log(TAG, LogLevel.ERROR, "fetch getSupportHongBaos failed:$errMsg")
                    return@getCGIData
                }

                val result = rsp.optInt("result")
                if (result == 0) {
                    FFUtils.log(TAG, LogLevel.INFO, "getSupportHongBaos success:$rsp")
                    // A missing list is treated as empty, so a successful reply with no list
                    // clears all slots.
                    val supportList = rsp.optJSONArray("list") ?: JSONArray()

                    //拉取前清空红包列表
                    redPacketList.forEach { clearBroadcast(it) }
                    redPacketList?.clear()

                    // At most three entries are taken. For example, with five entries in the
                    // response, only indices 0 to 2 become slots.
                    val maxCount = min(3, supportList.length())
                    for (i in 0 until maxCount) {
                        // A non-object entry becomes an empty JSONObject, so every field gets its
                        // opt default (empty string or 0) and the slot is still added.
                        val item = supportList.optJSONObject(i) ?: JSONObject()
                        val redPacket = RedPacketItem().apply {
                            userName = item.optString("user_name")
                            userAvatar = item.optString("user_avatar")
                            hongbaoId = item.optString("hongbao_id")
                            stallId = item.optInt("stall_id")
                            teamName = item.optString("team_name")
                            teamId = item.optString("team_id")
                            teamIcon = item.optString("team_icon")
                            countdownTime = item.optInt("countdown_time")
                            displayTime = item.optInt("display_time")
                            billNo = item.optString("bill_no")
                            item.optInt("thumbnail_time")
                            delayTime = item.optInt("delay_time")
                            item.optInt("send_timestamp")
                        }
                        redPacketList?.add(redPacket)
                        startCountdown(redPacket)
                        // At this point startCountdown has just set remainingTime to countdownTime
                        // times 1000. So countdown_time 30 reports "Countdown30", and
                        // countdown_time 0 reports "Available" or "Snatched" depending on
                        // isSnatched.
                        reportEvent("1", redPacket.billNo, formatCountdown(redPacket.remainingTime, redPacket.isSnatched))
                    }
                } else {
                    // A non-zero result shows a toast for that code and keeps the existing slots.
                    NetworkErrorManager.showErrorToast(result)
                    FFUtils.log(TAG, LogLevel.ERROR, "getSupportHongBaos failed:${rsp.optString("msg")}")
                }
            }
        }

        /**
         * 处理房间事件
         */
        override fun onRoomEvent(event: JSONObject) {
            // 处理房间逻辑类Event
            val action = event.optString("action")
            if (action.isNotEmpty()) {
                FFUtils.log(TAG, LogLevel.INFO, "action：$action")
                // Leaving the room stops all timers and forgets both the slots and the free-slot
                // records, so the next ENTER_ROOM reload starts from nothing.
                if (action == "EXIT_ROOM") {
                    //房间清空红包 数据
                    redPacketList.forEach { clearBroadcast(it) }
                    redPacketList?.clear()
                    currentEmptyIndexList?.clear()
                }

                if (action == "ENTER_ROOM") {
                    fetchSupportRedPackets()
                }
            }

            // 处理红包事件
            val value = event.optString("event")
            if (value.isNotEmpty()) {
                FFUtils.log(TAG, LogLevel.INFO, "event：$value")
                if (redPacketList != null) {
                    if (value == "hongbao_start") {
                        val data = event.optJSONObject("data") ?: JSONObject()
                        val redPacket = RedPacketItem().apply {
                            userName = data.optString("user_name")
                            userAvatar = data.optString("user_avatar")
                            hongbaoId = data.optString("hongbao_id")
                            stallId = data.optInt("stall_id")
                            teamName = data.optString("team_name")
                            teamId = data.optString("team_id")
                            teamIcon = data.optString("team_icon")
                            countdownTime = data.optInt("countdown_time")
                            displayTime = data.optInt("display_time")
                            billNo = data.optString("bill_no")
                            data.optInt("thumbnail_time")
                            delayTime = data.optInt("delay_time")
                            data.optInt("send_timestamp")
                        }

                        //增加红包信息缓存列表
                        if (redPacketList.size < 3) {
                            //空列表or空数据，可以直接填充缓存
                            if (currentEmptyIndexList?.isEmpty() == true || currentEmptyIndexList?.none { it.isGrabbed } == true) {
                                // This append path is taken only while fewer than three slots
                                // exist and no free-slot record comes from a grab. If a grabbed
                                // record exists, the packet goes to the replacement branch below
                                // even when the list is short.
                                redPacketList.add(redPacket)
                                startCountdown(redPacket)
                                reportEvent("0", redPacket.billNo, "Countdown${redPacket.countdownTime}")

                                // Returning here ends onRoomEvent, so the replacement branch below
                                // cannot also place the same packet.
                                return
                            }
                        }
                        //缓存列表已满，非空数据时
                        if (redPacketList.size <= 3 && (currentEmptyIndexList?.size ?: 0) > 0) {
                            // This bound check uses the first record in its current order, before
                            // sorting.
                            val index = currentEmptyIndexList[0].index
                            if (index < 3) {
                                // Records are ordered by slot index, then non-grabbed before
                                // grabbed. For example, [{2,true},{0,false}] becomes
                                // [{0,false},{2,true}], slot 0 takes the new packet, and
                                // [{2,true}] remains.
                                val sortedList = currentEmptyIndexList.sortedWith(
                                    compareBy<EmptyIndexItem>({ it.index }, { it.isGrabbed })
                                )
                                currentEmptyIndexList.clear()
                                currentEmptyIndexList.addAll(sortedList)

                                //替换空位
                                if (currentEmptyIndexList[0].index in 0 until redPacketList.size) {
                                    // The old item in that slot is overwritten without its Timer
                                    // being cancelled here. The record is still consumed below
                                    // even if the index is out of range.
                                    redPacketList[currentEmptyIndexList[0].index] = redPacket
                                }
                                currentEmptyIndexList.removeAt(0)

                                startCountdown(redPacket)
                                reportEvent("0", redPacket.billNo, "Countdown${redPacket.countdownTime}")
                            }
                        }
                    }

                    //缓存的红包结束
                    if (value == "hongbao_finished") {
                        val data = event.optJSONObject("data") ?: JSONObject()
                        val billNo = data.optString("bill_no")
                        val type = data.optInt("type")

                        // With an empty list, or a bill_no that matches nothing, find returns null
                        // and indexOf(null) gives -1. In that case the early return leaves the
                        // whole handler.
                        if (redPacketList.size > 0) {
                            val targetRedPacket = redPacketList.find {
                                it.billNo == billNo
                            }
                            val posIndex = redPacketList.indexOf(targetRedPacket)
                            if (posIndex == -1) return
                            when (type) {
                                // Type 1 (finished without a grab by this user): the slot is
                                // recorded as free but not grabbed, and the item stays visible.
                                // Its Timer is cancelled only after displayTime seconds.
                                1 -> {
                                    EmptyIndexItem().apply {
                                        index = redPacketList.indexOf(targetRedPacket)
                                        isGrabbed = false
                                    }.let { indexItem ->
                                        if (currentEmptyIndexList?.none { it.index == indexItem.index } != false) {
                                            currentEmptyIndexList?.add(indexItem)
                                        }
                                    }

                                    runDelayed((targetRedPacket?.displayTime ?: 0) * 1000) {
                                        targetRedPacket?.let { clearBroadcast(it) }
                                    }

                                }
                                // Type 2 (grabbed): the slot is recorded as grabbed and blanked
                                // immediately. Type values other than 1 and 2 change nothing.
                                2 -> {
                                    EmptyIndexItem().apply {
                                        index = posIndex
                                        isGrabbed = true
                                    }.let { indexItem ->
                                        if (currentEmptyIndexList?.none {
                                                it.index == indexItem.index
                                            } != false) {
                                            currentEmptyIndexList?.add(indexItem)
                                        }
                                    }

                                    val lookIndex = posIndex
                                    if (lookIndex in 0 until redPacketList.size) {
                                        //清空对应位置，直接刷新view
                                        clearBroadcast(redPacketList[lookIndex])
                                        // Writing a blank item keeps the list length, so the view
                                        // shows an empty slot at this position.
                                        redPacketList[lookIndex] = RedPacketItem()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * 领取红包
         */
        fun openGetRedPacketPage(item: RedPacketItem) {
            // The payload mirrors the item's live state, including isAvailable, countTime and
            // remainingTime at the moment of the call, so the opened page starts from the same
            // countdown.
            val param = JSONObject().apply {
                put("hongbaoid", item.hongbaoId)
                put("stall_id", item.stallId)
                put("bill_no", item.billNo)
                put("isDialogType", 1)

                put("picVer", picVer)
                put("isAvailable", item.isAvailable)
                put("countTime", item.countTime)
                put("user_avatar", item.userAvatar)
                put("user_name", item.userName)

                put(
                    "team_name", item.teamName
                )
                put("team_id", item.teamId)
                put("remaining_time", item.remainingTime)
            }
            val pageData = param.toString()
            // The JSON text goes through CompressUtil.compressString and is placed in the pageData
            // query parameter unchanged.
            val paramJson = "tmes_mspeed://jalderel?page=GetRedPacket&pageData=${CompressUtil.compressString(pageData)}"
            FFUtils.openJumpUrl(paramJson)
        }

        // 启动倒计时，10秒后未可领取则收起入口
        fun startCountdown(e: RedPacketItem?) {
            if (e != null) {
                // countdownTime is in seconds and remainingTime in milliseconds. For example,
                // countdown_time 45 gives 45000.
                e.remainingTime = (e.countdownTime * 1000).toLong()

                var startTime = FFUtils.getSyncCurrentTime()
                // Anything under one second counts as already claimable. Only this initial check
                // calls get_is_available on the native side; the Timer ticks below do not.
                if (e.remainingTime >= 1000) {
                    e.countTime = FFUtils.buildTimer(e.remainingTime, "mm:ss")
                } else {
                    e.isAvailable = true
                    NativeBridge.callNative("get_is_available", JSONObject())
                }

                e.timer = Timer()

                e.timer?.let {
                    // The first tick runs without delay, then about once per second. Each tick
                    // subtracts the real elapsed synced time since the previous tick, so late
                    // ticks do not make the countdown drift.
                    it.schedule(0, 1000) {
                        val now = FFUtils.getSyncCurrentTime()
                        e.remainingTime -= now - startTime
                        startTime = now
                        // Once isAvailable is set, the Timer keeps firing until clearBroadcast
                        // cancels it. Later ticks keep subtracting, so remainingTime goes further
                        // below 1000.
                        if (e.remainingTime >= 1000) {
                            e.countTime = FFUtils.buildTimer(e.remainingTime, "mm:ss")
                        } else {
                            e.isAvailable = true
                        }
                    }
                }
            }

            // This check is scheduled even when e is null, and in that case it always narrows
            // frameWidth after 10 seconds.
            runDelayed(10000) {
                if (e == null || !e.isAvailable) {
                    frameWidth = 50f
                    e?.isThumbnail = true
                }
            }
        }

        //清理Broadcast
        fun clearBroadcast(item: RedPacketItem) {
            // The timer is set to null after cancelling, so a second call on the same item does
            // nothing.
            item.timer?.cancel()
            item.timer = null
        }

        override fun addEventNames(eventNames: ArrayList<String>) {
            super.addEventNames(eventNames)
            // Registering the name here is what lets onEvent below receive claim-success messages.
            eventNames.add("get_red_packet_success")
        }

        /**
         * 收到红包领取成功消息，延时后清理对应红包
         */
        override fun onEvent(eventName: String, event: JSONObject?) {
            if (eventName == "get_red_packet_success") {
                val billNo = event?.optString("bill_no")
                // 查询自己抢到的红包
                val ownedRedPacket = redPacketList?.firstOrNull {
                    it.billNo == billNo
                }
                ownedRedPacket?.isSnatched = true
                //清理缓存的红包, 对应清理"空列表"
                runDelayed((ownedRedPacket?.delayTime ?: 0) * 1000) {
                    if (redPacketList != null && currentEmptyIndexList != null) {
                        // The index is looked up again after the delay, because hongbao_start or a
                        // reload may have moved or replaced the item in the meantime.
                        val orgIndex = redPacketList.indexOf(ownedRedPacket)
                        if (orgIndex != -1) {
                            //生成清理索引对象
                            EmptyIndexItem().apply {
                                index = orgIndex
                                isGrabbed = true
                            }.let { indexItem ->
                                //移除旧的占位，增加新的占位
                                currentEmptyIndexList.firstOrNull { it.index == indexItem.index }?.let {
                                    // Any earlier record for this index, such as a non-grabbed one
                                    // from hongbao_finished type 1, is replaced, so the slot is
                                    // always recorded as grabbed.
                                    currentEmptyIndexList.remove(it)
                                }
                                currentEmptyIndexList?.add(indexItem)
                            }

                            //移除缓存
                            val removeIndex = orgIndex
                            if (removeIndex in 0 until redPacketList.size) {
                                clearBroadcast(redPacketList[removeIndex])
                                redPacketList[removeIndex] = RedPacketItem()
                            }
                        }
                    }
                }
            }
        }

        /**
         * 格式化倒计时
         */
        fun formatCountdown(
            timeWait: Long, isAvailable: Boolean
        ): String {
            // The second argument is isSnatched at the only call site. For example, 5300 ms gives
            // "Countdown5", 0 with true gives "Snatched", and 0 with false gives "Available".
            return when {
                timeWait > 0 -> "Countdown${timeWait / 1000}"
                isAvailable -> "Snatched"
                else -> "Available"
            }
        }

        /**
         *  领取结果页
         */
        fun openResultPage(
            status: Int,
            item: RedPacketItem,
            recordItems: List<RecordItem?>,
            giftInfo: GiftInfo? = null
        ) {
            val json = JSONObject().apply {
                put("status", status)
                put("picVer", picVer)
                put("isDialogType", 1)

                put("bill_no", item.billNo)
                put("hongbaoid", item.hongbaoId)

                put("team_info", JSONObject().apply {
                    put("team_name", item.teamName)
                    put("team_id", item.teamId)
                })

                put("user_info", JSONObject().apply {
                    put("user_nick", item.userName)
                    put("user_avatar", item.userAvatar)
                })

                // Only status 1 carries gift_info. With a null giftInfo, each gift field is put as
                // null.
                when (status) {
                    1 -> {
                        put("gift_info", JSONObject().apply {
                            put("gift_id", giftInfo?.giftId)
                            put("gift_name", giftInfo?.giftName)
                            put("money_type", giftInfo?.moneyType)
                            put("price", giftInfo?.price)
                            put("icon", giftInfo?.icon)
                        })
                    }
                }

                // Records are flattened into numbered keys. For example, two records give
                // recordSize 2, recordItem0 holding nick0, name0 and icon0, and recordItem1
                // holding nick1, name1 and icon1.
                put("recordSize", recordItems.size)
                recordItems.indices.forEach {
                    put("recordItem$it", JSONObject().apply {
                        put("nick$it", recordItems[it]?.nick)
                        put("name$it", recordItems[it]?.name)
                        put("icon$it", recordItems[it]?.icon)
                    })
                }
            }

            val pageData = json.toString()

            val paramJson = "tmes_mspeed://jalderel?page=GetPacketResult&pageData=${CompressUtil.compressString(pageData)}"
            FFUtils.openJumpUrl(paramJson)
        }

        fun reportEvent(eventType: String, redPack: String, eventtime: String) {
            // Any exception from the reporter is printed and swallowed, so reporting cannot break
            // fetch or the hongbao_start handling.
            try {
                RedPacketReporter.report("0", eventType, redPack, eventtime)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun reportLog(param: String, extra: String) {
            // This uses the other report channel with an empty event type. Like reportEvent, it is
            // not called in the code shown.
            RedPacketReporter.report("1", "", param, extra)
        }

        /**
         * 抢红包请求
         */
        fun grabRedPacket(e: RedPacketItem) {
            // The request identifies the user from the login and user-info services and the packet
            // by bill_no. Missing user fields are sent as empty strings.
            val params = JSONObject().apply {
                put("midas_token", LoginService.getInstance().user.optString("msdkToken"))
                put("pf", LoginService.getInstance().user.optString("pf"))
                put("user_nick", UserInfoSystemService.getInstance().userName)
                put(
                    "user_avatar", UserInfoSystemService.getInstance().userInfo.optString("avatarURL")
                )
                put("roomid", RoomInfoSystemService.getInstance().roomId)
                put("bill_no", e.billNo)
            }
            HttpRequestService.getCGIData("grabSupportHongBao", params) { rsp: JSONObject, isSuccess: Boolean, errMsg: String ->
                if (!isSuccess) {
                    FFUtils.log(TAG, LogLevel.ERROR, "fetch grabSupportHongbao failed:$errMsg")
                    return@getCGIData
                }

                val result = rsp.optInt("result")
                if (result == 0) {
                    FFUtils.log(TAG, LogLevel.INFO, "grabSupportHongbao success:$rsp")

                    // 抢到红包
                    val status = rsp.optInt("status", 0)
                    // A missing records array gives an empty list, so the result page then gets
                    // recordSize 0.
                    val items = rsp.optJSONArray("records") ?: JSONArray()
                    val recordItems = arrayListOf<RecordItem>()
                    val size = items.length()
                    for (i in 0 until size) {
                        // A non-object record becomes an empty JSONObject, so it still appears in
                        // the list with empty nick, name and icon.
                        val it = items.optJSONObject(i) ?: JSONObject()
                        RecordItem().apply {
                            nick = it.optString("nick")
                            name = it.optString("name")
                            icon = it.optString("icon")
                        }.apply {
                            recordItems.add(this)
                        }
                    }
                    // Status 1 builds GiftInfo from gift_msg, with missing fields defaulting to
                    // empty strings or 0. Any other status opens the result page with no gift.
                    if (status == 1) {
                        val giftInfo = rsp.optJSONObject("gift_msg") ?: JSONObject()
                        GiftInfo().apply {
                            giftName = giftInfo.optString("gift_name")
                            giftId = giftInfo.optString("gift_id")
                            moneyType = giftInfo.optInt("money_type", 0)
                            price = giftInfo.optInt("price", 0)
                            icon = giftInfo.optString("icon")
                        }.let {
                            openResultPage(status, e, recordItems, it)
                        }
                    } else {
                        openResultPage(status, e, recordItems)
                    }
                } else {
                    // A non-zero result shows a toast for that code and does not open the result
                    // page.
                    NetworkErrorManager.showErrorToast(result)
                    FFUtils.log(TAG, LogLevel.ERROR, "grabSupportHongbao failed:${rsp.optString("msg")}")
                }
            }
        }

        companion object {
            private const val TAG = "LeftRedPacketEntrance"
        }
    }
