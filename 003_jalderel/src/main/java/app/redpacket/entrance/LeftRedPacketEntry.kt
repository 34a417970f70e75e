/*
 * Keeps up to three red packet broadcasts for a room and shows them in a list, filled by a bridge
 * request when the page starts or a room is entered and then by "hongbao_start" push messages.
 * Each broadcast gets a countdown from startCountdown. "hongbao_finished" and
 * "get_red_packet_success" messages record positions as slots in currentEmptyIndexList and may
 * replace the entry with a blank broadcast, so a later start message can reuse that position.
 * Grabbing sends a second bridge request and, on a zero result, opens a result page;
 * jumpToGetRedPacket opens the claim dialog. Both lists are shared by every handler and are
 * cleared on EXIT_ROOM.
 */
package app.redpacket.entrance

import app.redpacket.model.GiftInfo
import app.redpacket.model.RedPacketBroadcast
import app.redpacket.model.RedPacketRecord
import app.redpacket.model.RedPacketSlot
import app.redpacket.report.RedPacketReporter
import j.b.a.a.a.e0
import j.b.a.a.a.h0.d
import j.b.a.a.a.i
import j.b.a.a.a.k_2
import j.b.a.a.i.b.a.a
import j.b.a.a.i.b.a.c
import j.b.a.a.l.b
import kotlin.math.min
import jalderel.bridge.BridgeEntry
import jalderel.bridge.CodecBridgeModule
import jalderel.bridge.NotifyBridgeModule
import jalderel.bridge.RoomInfoHolder
import jalderel.bridge.setTimeout
import jalderel.bridge.TicketsInfoHolder
import jalderel.bridge.user.UserInfoHolder
import jalderel.common.BridgeRequestModule
import jalderel.common.CommonUtil
import jalderel.common.LogLevel
import jalderel.common.error.ErrorCodeHandler

/**
 * 左侧红包入口页面
 *
 * 提供左侧直播间红包列表的入口视图，展示红包倒计时、可抢状态等信息。
 * 管理红包列表的 UI 渲染和交互事件处理（点击跳转领取弹窗、抢红包等）。
 */
internal class LeftRedPacketEntry() : BridgeEntry() {
    /**
     * 红包列表容器宽度
     */
    private var frameWidth by k_2.b(163f)
    /**
     * Entry order matters because slots refer to positions by index. A finished packet is swapped
     * for an empty RedPacketBroadcast instead of being removed, so the size stays the same and the
     * stored indices keep pointing at the right places.
     */
    private val redPacketList by k_2.a<RedPacketBroadcast>()
    /**
     * Each slot holds an index into redPacketList. isEmptySlot true means a new start message may
     * fill that position; false means the packet there is still shown but is marked as no longer
     * grabbable.
     */
    private val currentEmptyIndexList by k_2.a<RedPacketSlot>()  // 当前空缺的坑位，等待填充新数据
    override fun createPageData(): i = EntranceState()
    override fun createBehavior(): d = EntranceBehavior()

    override fun viewBuilder(): e0<*, *>.() -> Unit {
        return {
            k_2.f(this, InitListener(this@LeftRedPacketEntry))
        }
    }

    override fun onPageStart() {
        super.onPageStart()
        // 宿主侧调用接口请求并返回数据
        fetchSupportHongBaos()
    }

    /**
     * 主动请求拉取数据
     */
    private fun fetchSupportHongBaos() {


        val data = c() // 请求kmp桥接接口的参数
        data.a("roomid", RoomInfoHolder.roomInfo.roomId)
        // A transport failure is only logged. A "result" of 0 rebuilds the list from at most three
        // entries, starting a countdown and sending a type "1" report for each. Any other result
        // goes to ErrorCodeHandler and logs the "msg" value. The old list is cleared only on the
        // success path.
        BridgeRequestModule.instance.request("getSupportHongBaos", data) { hbPayload, hbIsSuccess, hbErrMsg ->
            if (!hbIsSuccess) {
                CommonUtil.instance.log("LeftRedPacketEntrance", LogLevel.ERROR, "fetch getSupportHongBaos failed:$hbErrMsg")
            } else {
                val hbErrorCode = hbPayload.d("result")
                if (hbErrorCode == 0) {
                    CommonUtil.instance.log("LeftRedPacketEntrance", LogLevel.INFO, "getSupportHongBaos success:$hbPayload")

                    // A missing "list" falls back to an empty value, so the loop does not run and
                    // the list is left empty after the clear.
                    val hb_list = hbPayload.e("list") ?: a()
                    // 支持多个红包
                    redPacketList?.clear()
                    // Caps the entries at three to match the three positions used in onMessage;
                    // with five entries, only the first three are taken.
                    val hb_list_size = min(3, hb_list.a())
                    for (i in 0 until hb_list_size) {
                        val item = hb_list.a(i) ?: c()
                        val redPacketBroadcast = RedPacketBroadcast().apply {
                            userName = item.g("user_name")
                            userAvatar = item.g("user_avatar")
                            hongbaoId = item.g("hongbao_id")
                            stallId = item.d("stall_id")
                            teamName = item.g("team_name")
                            teamId = item.g("team_id")
                            team_icon = item.g("team_icon")
                            countdownTime = item.d("countdown_time")
                            displayTime = item.d("display_time")
                            billNo = item.g("bill_no")
                            item.d("thumbnail_time")
                            delayTime = item.d("delay_time")
                            item.d("send_timestamp")
                        }
                        // 加入数据进去
                        redPacketList?.add(redPacketBroadcast)
                        // 启动倒计时
                        startCountdown(redPacketBroadcast)
                        // remainingTime was just set from delayTime, so delay_time 5 gives 5000 ms
                        // and reports "Countdown5". delay_time 0 gives 0 ms and falls through to
                        // the isSnatched branch.
                        reportLog("1", redPacketBroadcast.billNo, formatCountdown(redPacketBroadcast.remainingTime, redPacketBroadcast.isSnatched))
                    }
                } else {
                    ErrorCodeHandler.handle(hbErrorCode)
                    val hbErrorMsg = hbPayload.g("msg")
                    val content_error = "getSupportHongBaos failed:$hbErrorMsg"
                    CommonUtil.instance.log("LeftRedPacketEntrance", LogLevel.ERROR, content_error)
                }
            }
        }
    }

    /**
     * 抢红包
     */
    fun grabRedPacket(redPacketBroadcast: RedPacketBroadcast) {
        val data = c()
        data.a("midas_token", TicketsInfoHolder.ticketsInfo.midasToken)
        data.a("pf", TicketsInfoHolder.ticketsInfo.pf)
        data.a("user_nick", UserInfoHolder.userInfo.nick)
        data.a("user_avatar", UserInfoHolder.userInfo.avatar)
        data.a("roomid", RoomInfoHolder.roomInfo.roomId)
        data.a("bill_no", redPacketBroadcast.billNo)
        // The request carries ticket, user and room values plus the packet's bill_no. On result 0
        // the claim records are collected and the result page is opened; a status of 1 also builds
        // a GiftInfo.
        BridgeRequestModule.instance.request("grabSupportHongBao", data) { grabPayload, grabIsSuccess, grabErrMsg ->
            if (!grabIsSuccess) {
                CommonUtil.instance.log("LeftRedPacketEntrance", LogLevel.ERROR, "fetch grabSupportHongbao failed:$grabErrMsg")
            } else {
                val grabErrorCode = grabPayload.d("result")
                if (grabErrorCode == 0) {
                    CommonUtil.instance.log("LeftRedPacketEntrance", LogLevel.INFO, "grabSupportHongbao success:$grabPayload")
                    // A missing status defaults to 0, which takes the branch without gift data.
                    val status = grabPayload.a("status", 0)
                    val records = grabPayload.e("records") ?: a()
                    // 领取记录
                    val recordList = ArrayList<RedPacketRecord>()
                    val recordSize = records.a()
                    for (i in 0 until recordSize) {
                        val item = records.a(i) ?: c()
                        val record = RedPacketRecord()
                        record.nick = item.g("nick")
                        record.name = item.g("name")
                        record.icon = item.g("icon")
                        recordList.add(record)
                    }
                    // status 为 1 时带有礼物信息
                    if (status == 1) {
                        // A missing gift_msg falls back to a fresh object, so a GiftInfo is still
                        // built and the result page still opens.
                        val giftMsg = grabPayload.f("gift_msg") ?: c()
                        val giftInfo = GiftInfo()
                        giftInfo.giftName = giftMsg.g("gift_name")
                        giftInfo.giftId = giftMsg.g("gift_id")
                        giftInfo.moneyType = giftMsg.a("money_type", 0)
                        giftInfo.price = giftMsg.a("price", 0)
                        giftInfo.icon = giftMsg.g("icon")
                        jumpToPacketResult(status, redPacketBroadcast, recordList, giftInfo)
                    } else {
                        jumpToPacketResult(status, redPacketBroadcast, recordList)
                    }
                } else {
                    ErrorCodeHandler.handle(grabErrorCode)
                    // On a non-zero result no page is opened; the user only gets
                    // ErrorCodeHandler's handling.
                    CommonUtil.instance.log("LeftRedPacketEntrance", LogLevel.ERROR, "grabSupportHongbao failed:${grabPayload.g("msg")}")
                }
            }
        }
    }

    /**
     * 跳转到领取弹窗
     */
    fun jumpToGetRedPacket(
        item: RedPacketBroadcast,
    ) {
        // The page data is a snapshot of the broadcast at call time (availability, countTime text,
        // remaining_time), so later countdown ticks do not reach the open dialog.
        val data = c()
        data.a("hongbaoid", item.hongbaoId)
        data.b("stall_id", item.stallId)
        data.a("bill_no", item.billNo)
        data.b("isDialogType", 1) // 是否弹窗形式打开


        // The cast assumes the state is the EntranceState built in createPageData.
        data.a("picVer", (getState() as EntranceState).picVer)


        // 是否可领取
        data.a("isAvailable", item.isAvailable)
        data.a("countTime", item.countTime)
        data.a("user_avatar", item.userAvatar) // 发红包用户头像
        data.a("user_name", item.userName)
        data.a("team_name", item.teamName)// 队伍名称
        data.a("team_id", item.teamId) // 队伍id
        data.a("remaining_time", item.remainingTime)
        // The string form of the whole object is URL-encoded so it can travel as the single
        // pageData query parameter.
        val encode_data = CodecBridgeModule.instance.encodeUrl(data.toString())
        CommonUtil.instance.openUrl("tmes_mspeed://jalderel?page=GetRedPacket&pageData=$encode_data")
    }

    /**
     * 启动一个红包的倒计时
     */
    fun startCountdown(redPacketBroadcast: RedPacketBroadcast?) {
        // A null broadcast skips all setup, but the 10-second collapse below is still scheduled.
        if (redPacketBroadcast != null) {
            // 设置倒计时
            val count_time = redPacketBroadcast.delayTime
            // delayTime is in seconds and remainingTime in milliseconds: delay_time 5 becomes
            // 5000.
            redPacketBroadcast.remainingTime = (count_time * 1000).toLong()// 倒计时操作
            val startTime = CommonUtil.instance.currentTimeMillis() // 获取旧时间

            // 剩余时间不足 1 秒时直接置为可领取
            if (redPacketBroadcast.remainingTime >= 1000) {
                val newCountTime = CommonUtil.instance.formatTime(redPacketBroadcast.remainingTime, "mm:ss")
                redPacketBroadcast.countTime = newCountTime
            } else {
                // 直接置为可用
                redPacketBroadcast.isAvailable = true

                // 通知可领取
                val params = c()
                NotifyBridgeModule.instance.postNotify("get_is_available", params)
            }
            // 创建新的计时器
            redPacketBroadcast.timer = b()
            // 加入timer
            val timer = redPacketBroadcast.timer
            // The value is stored on the broadcast so clearListener can reach it later. startTime
            // is taken before this and handed to CountdownListener together with this entry and
            // the broadcast.
            timer?.a(0, 1000, CountdownListener(this, startTime, redPacketBroadcast))
        }

        // 10秒后若仍不可领取，则收起为缩略样式
        setTimeout(10000) {
            // After 10 s, if the packet is still not available (or was null), frameWidth drops
            // from 163 to 50 and the packet is flagged as a thumbnail. The width is shared, so one
            // such packet narrows the whole container.
            if (redPacketBroadcast == null || !redPacketBroadcast.isAvailable) {
                frameWidth = 50f
                redPacketBroadcast?.isThumbnail = true
            }
        }
    }

    /**
     * 注册 oc 监听
     */
    override fun registerEvents(eventList: ArrayList<String>) {
        super.registerEvents(eventList)
        // onEvent reacts only to this name, so it must be registered here for success pushes to
        // arrive.
        eventList.add("get_red_packet_success")
    }

    /**
     * 接受 oc 消息推送
     */
    override fun onEvent(eventName: String, params: c?) {
        // A success marks the matching broadcast available. After its displayTime in seconds, its
        // position becomes an empty slot and the entry is blanked.
        if (eventName == "get_red_packet_success") {
            val billNo = params?.g("bill_no")
            val redPacketBroadcast = redPacketList?.firstOrNull() { it.billNo == billNo }
            if (redPacketBroadcast != null) {
                // 将当前红包的可领取状态置为true
                redPacketBroadcast.isAvailable = true
            }

            // 展示时间结束后将该红包的坑位置空
            val thumbnailTime = redPacketBroadcast?.displayTime ?: 0
            // With no matching bill_no, the delay is 0 seconds and indexOf(null) later returns -1,
            // so nothing changes.
            setTimeout(thumbnailTime * 1000) {
                if (redPacketList != null && currentEmptyIndexList != null) {
                    // The index is looked up when the timeout fires, not when the event arrives,
                    // so any list changes made during the wait are taken into account.
                    val index = redPacketList.indexOf(redPacketBroadcast)
                    if (index != -1) {
                        val redPacketSlot = RedPacketSlot()
                        redPacketSlot.index = index
                        redPacketSlot.isEmptySlot = true

                        // 已存在相同位置的坑位时先移除
                        val existSlot = currentEmptyIndexList.firstOrNull { it.index == redPacketSlot.index }
                        if (existSlot != null) {
                            currentEmptyIndexList.remove(existSlot)
                        }
                        currentEmptyIndexList?.add(redPacketSlot)

                        val count = redPacketList.size
                        if (index >= 0 && count > index) {
                            // A blank entry takes the place of the packet instead of removing it,
                            // so later positions and their slots stay valid.
                            redPacketList[index] = RedPacketBroadcast()
                        }
                    }
                }
            }
        }
    }

    /**
     * Actions and events are checked separately, so one message can carry both and both are
     * handled.
     */
    override fun onMessage(data: c) {
        // 先处理 action 判断
        val action = data.g("action")
        if (action.isNotEmpty()) {
            CommonUtil.instance.log("LeftRedPacketEntrance", LogLevel.INFO, "action：$action")
            if (action == "EXIT_ROOM") {
                redPacketList?.clear()
                currentEmptyIndexList?.clear()
            }
            // 进入房间重新拉取数据
            if (action == "ENTER_ROOM") {
                // Refetching clears and rebuilds the list only if the request succeeds.
                fetchSupportHongBaos()
            }
        }


        // 处理消息监听
        val event = data.g("event")
        if (event.isNotEmpty()) {
            CommonUtil.instance.log("LeftRedPacketEntrance", LogLevel.INFO, "event：$event")
            // Events are ignored entirely while the list is null.
            if (redPacketList != null) {
                if (event == "hongbao_start") {
                    val payload = data.f("data") ?: c()
                    val redPacketBroadcast = RedPacketBroadcast().apply {
                        userName = payload.g("user_name")
                        userAvatar = payload.g("user_avatar")
                        hongbaoId = payload.g("hongbao_id")
                        stallId = payload.d("stall_id")
                        teamName = payload.g("team_name")
                        teamId = payload.g("team_id")
                        team_icon = payload.g("team_icon")
                        countdownTime = payload.d("countdown_time")
                        displayTime = payload.d("display_time")
                        billNo = payload.g("bill_no")
                        payload.d("thumbnail_time")
                        delayTime = payload.d("delay_time")
                        payload.d("send_timestamp")
                    }

                    // 这部分的核心逻辑是先填坑，后顶替！

                    // 1. 列表不足 3 个且没有空缺坑位时直接追加
                    if (redPacketList!!.size < 3) {
                        val slotList = currentEmptyIndexList
                        // hasIndex is true when there are no slots or none of them is empty. Slots
                        // [1, not empty] allow an append; slots [0, empty] fall through to filling
                        // position 0. A null slot list makes both sides false.
                        val hasIndex = slotList?.isEmpty() == true || slotList?.all {
                            !it.isEmptySlot
                        } == true

                        if (hasIndex) {
                            val emptySlot = redPacketList
                            emptySlot.add(redPacketBroadcast)

                            // 正常启动倒计时逻辑
                            startCountdown(redPacketBroadcast)
                            reportLog(
                                "0",
                                redPacketBroadcast.billNo,
                                "Countdown" + redPacketBroadcast.delayTime
                            )
                            // Returning here keeps the fill path below from also placing the same
                            // packet.
                            return
                        }
                    }
                    // 2.在空缺的坑顶替
                    if (redPacketList!!.size > 3) return
                    // Filling needs at least one slot whose first entry has an index below 3; this
                    // check looks at the first slot as currently ordered, before the sort.
                    if ((currentEmptyIndexList?.size ?: 0) <= 0) return
                    if ((currentEmptyIndexList?.get(0)?.index ?: 0) >= 3) return

                    // 按索引升序重新排列空缺的坑
                    val sortedData = currentEmptyIndexList!!.sortedWith(
                        compareBy({ it.index }, { it.index })
                    )
                    // The sorted copy is written back so element 0 is the lowest index. Slots at 2
                    // and 0 become 0 and 2, so position 0 is filled first.
                    currentEmptyIndexList?.clear()
                    currentEmptyIndexList?.addAll(sortedData)

                    val count = redPacketList!!.size
                    // The bounds check guards against a slot index past the list's end. The slot
                    // is removed at the next step either way.
                    if (currentEmptyIndexList!![0].index >= 0 && count > currentEmptyIndexList!![0].index) {
                        redPacketList?.set(currentEmptyIndexList!![0].index, redPacketBroadcast)
                    }
                    currentEmptyIndexList?.removeAt(0)

                    // 启动倒计时
                    startCountdown(redPacketBroadcast)
                    reportLog(
                        "0",
                        redPacketBroadcast.billNo,
                        "Countdown" + redPacketBroadcast.delayTime
                    )
                }
                // An unknown bill_no returns early, so a finish for a packet that is no longer
                // listed is dropped.
                if (event == "hongbao_finished") {
                    val payload = data.f("data") ?: c()
                    val billNo = payload.g("bill_no")
                    val type = payload.d("type")
                    val redPacketBroadcast =
                        redPacketList!!.firstOrNull { it.billNo == billNo } ?: return

                    when (type) {
                        // Type 1 keeps the packet shown but records a non-empty slot at its
                        // position. After countdownTime seconds, ExpireListener takes over the
                        // broadcast.
                        1 -> {
                            val index = redPacketList!!.indexOf(redPacketBroadcast)
                            if (index == -1) return

                            // 将红包直接设置为不可抢样式
                            val redPacketSlot = RedPacketSlot()
                            redPacketSlot.index = index
                            redPacketSlot.isEmptySlot = false

                            //判断一下这个坑位是否存在，如果存在则不添加
                            if (currentEmptyIndexList
                                    ?.any { it.index == redPacketSlot.index } == false
                            ) {
                                currentEmptyIndexList?.add(redPacketSlot)
                            }

                            // 倒计时结束后交由 ExpireListener 处理该红包
                            val expireTime = redPacketBroadcast.countdownTime
                            setTimeout(
                                expireTime * 1000,
                                ExpireListener(this, redPacketBroadcast)
                            )
                        }

                        // Type 2 frees the position at once: it adds an empty slot and blanks the
                        // entry. Unlike onEvent, an existing slot at the same index is left as it
                        // is here.
                        2 -> {
                            // 讲坑位置置为空，等待新数据
                            val index = redPacketList!!.indexOf(redPacketBroadcast)
                            if (index == -1) return

                            // 在这里创建一个新数据，从当前的数据位置修改
                            val redPacketSlot = RedPacketSlot()
                            redPacketSlot.index = index
                            redPacketSlot.isEmptySlot = true

                            // 判断一下这个坑位是否存在，如果存在则不添加
                            if (currentEmptyIndexList
                                    ?.any { it.index == redPacketSlot.index } == false
                            ) {
                                currentEmptyIndexList?.add(redPacketSlot)
                            }

                            // 坑位置空
                            val count = redPacketList!!.size
                            if (index >= 0 && count > index) {
                                redPacketList!![index] = RedPacketBroadcast()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 格式化红包的倒计时和不可抢状态
     */
    private fun formatCountdown(countTime:Long,isAvailable:Boolean): String {
        // Integer division drops the fraction: 12500 ms gives "Countdown12". At 0 ms, a true flag
        // gives "Snatched" and a false one gives "Available".
        return when {
            countTime > 0 -> "Countdown" + countTime / 1000
            isAvailable -> "Snatched"
            else -> "Available"
        }
    }

    /**
     * 跳转到领取结果页
     */
    fun jumpToPacketResult(
        status: Int,
        redPacketBroadcast: RedPacketBroadcast,
        recordList: List<RedPacketRecord>,
        giftInfo: GiftInfo? = null,
    ) {
        // status, team_info, user_info and gift_info go straight into the underlying map, while
        // the other fields use the setter calls, matching what jumpToGetRedPacket uses.
        val data = c()
        data.a_3.put("status", status)
        data.a("picVer", (getState() as EntranceState).picVer)
        data.b("isDialogType", 1) // 是否弹窗形式打开
        data.a("bill_no", redPacketBroadcast.billNo)
        data.a("hongbaoid", redPacketBroadcast.hongbaoId)

        val teamInfo = c()
        teamInfo.a("team_name", redPacketBroadcast.teamName)
        teamInfo.a("team_id", redPacketBroadcast.teamId)
        data.a_3.put("team_info", teamInfo)

        val userInfo = c()
        userInfo.a("user_nick", redPacketBroadcast.userName)
        userInfo.a("user_avatar", redPacketBroadcast.userAvatar)
        data.a_3.put("user_info", userInfo)

        // giftInfo defaults to null, so a status of 1 without a gift still writes the five keys,
        // each with a null value.
        if (status == 1) {
            val giftJson = c()
            giftJson.a("gift_id", giftInfo?.giftId)
            giftJson.a("gift_name", giftInfo?.giftName)
            giftJson.a("money_type", giftInfo?.moneyType)
            giftJson.a("price", giftInfo?.price)
            giftJson.a("icon", giftInfo?.icon)
            data.a_3.put("gift_info", giftJson)
        }

        // Records are flattened with index-suffixed keys. For two records: recordSize 2,
        // recordItem0 with nick0/name0/icon0, and recordItem1 with nick1/name1/icon1.
        data.b("recordSize", recordList.size)
        val size = recordList.size
        for (i in 0 until size) {
            val recordItem = c()
            recordItem.a("nick$i", recordList[i]?.nick)
            recordItem.a("name$i", recordList[i]?.name)
            recordItem.a("icon$i", recordList[i]?.icon)
            data.a("recordItem$i", recordItem)
        }
        // Encoded and opened the same way as the claim dialog, but on the GetPacketResult page.
        val encode_data = CodecBridgeModule.instance.encodeUrl(data.toString())
        CommonUtil.instance.openUrl("tmes_mspeed://jalderel?page=GetPacketResult&pageData=$encode_data")
    }


    /**
     * 打日志
     */
    private fun reportLog(ocType: String, obj: String, contaner: String) {
        // Exceptions from the reporter are caught and printed, so a reporting failure cannot cut
        // short the fetch loop or a start message after the countdown has begun.
        try {
            RedPacketReporter.report("0", ocType, obj, contaner)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 打事件
     */
    private fun reportEvent(bill_no: String, params: String) {
        // Sends the reporter a first argument of "1" and an empty second argument, where reportLog
        // sends "0" and the caller's type.
        RedPacketReporter.report("1", "", bill_no, params)
    }


    fun clearListener(redPacketBroadcast: RedPacketBroadcast) {
        // Clears the a flag on the stored value before dropping the reference. When no timer is
        // stored, only the null assignment has any effect.
        redPacketBroadcast.timer?.a = false
        redPacketBroadcast.timer = null // 给它销毁掉
    }
}
