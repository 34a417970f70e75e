/*
 * Keeps a list of at most three support red-packet entries in step with the current room. It loads
 * them over HTTP when the page is shown or the room is entered, adds and finishes entries from
 * JSON and protobuf broadcast events, and empties both lists on room exit. Each entry runs a
 * one-second Timer that counts down from its countdown_time and then marks it available. Slots
 * freed by finished or grabbed packets go into currentEmptyIndexList as AnimationState items whose
 * step is the slot index, and addRedPacket refills an enabled slot instead of appending. Taps open
 * a detail page or send a grab request whose result is encoded and routed to a result page.
 */
package app.ralvolia.entry.view

import app.bridge5.JalderelHttpManager
import app.bridge5.LogLevel
import app.bridge5.NativeBridge
import app.ralvolia.entry.RedPacketEntry
import app.bridge5.ErrorCodes
import app.ralvolia.entry.state.EntryState
import app.ralvolia.entry.state.EntryInfo
import app.ralvolia.entry.state.TextBundle
import app.ralvolia.entry.state.AnimationState
import app.core.util.JsonStringer
import app.hongbao.SupportHongBaoBroadcastFinishedMsg
import app.hongbao.SupportHongBaoMsg
import app.jalderel.bridge5.CodecBridgeModuleAccessor
import app.jalderel.bridge5.EventAwarePager
import app.jalderel.bridge5.EventDispatcher
import app.jalderel.bridge5.JalderelNotifyBridge
import app.jalderel.bridge5.RoomInfoHolder
import app.jalderel.bridge5.TicketsInfoHolder
import app.jalderel.bridge5.UserBaseInfo
import com.tencent.kuikly.core.timer.setTimeout
import app.model.json.JsonArray
import app.model.json.JsonObject
import app.timer.Timer
import app.view.base.ViewContainer

class LeftRedPacketEntrance : EventAwarePager<RedPacketStateHolder, PlaceholderLayout>() {

    /**
     * Observable width that starts at 163; startCountdown sets it to 50 when an entry is still not
     * available ten seconds after its countdown began.
     */
    var frameWidth by observable(163f)

    /**
     * Entries in slot order, so a list index is the slot number that AnimationState.step refers
     * to; finished slots are overwritten with a blank EntryState rather than removed, which keeps
     * the other indices fixed.
     */
    private var redPacketList by observableList<EntryState>()
    /**
     * Freed-slot markers, normally one per slot index, because the code that adds them first drops
     * or skips any existing state with the same step; enabled false means the slot is waiting out
     * its delay, and true means addRedPacket may reuse it.
     */
    private var currentEmptyIndexList by observableList<AnimationState>()

    /**
     * Start and finish each have two routes: an event handler that reads a JSON "data" object and
     * a name handler that reads a protobuf payload. Both routes end in addRedPacket or
     * setFinished.
     */
    private val dispatcher = EventDispatcher().apply {
        addActionHandler("ENTER_ROOM") {
            fetchSupportHongBaos()
        }
        addActionHandler("EXIT_ROOM") {
            // Both lists are cleared together so that no AnimationState step points at a slot that
            // no longer exists.
            redPacketList?.clear()
            currentEmptyIndexList?.clear()
        }
        addEventHandler("hongbao_start") { data ->
            handleHongbaoStart(data)
        }
        addEventHandler("hongbao_finished") { data ->
            handleHongbaoFinished(data)
        }
        addNameHandler("hongbao_start") { data ->
            handlePbHongbaoStart(data)
        }
        addNameHandler("hongbao_finished") { data ->
            handlePbHongbaoFinished(data)
        }
    }

    override fun createPresenter() = RedPacketStateHolder()

    override fun createStyleHelper() = PlaceholderLayout()

    /**
     * The view tree is built by EntryListBuilder with this page passed in, so the builder reads
     * page state such as frameWidth and the entry list.
     */
    override fun createPageInitializer(): ViewContainer<*, *>.() -> Unit = {
        EntryListBuilder(this@LeftRedPacketEntrance).build(this)
    }

    override fun onPageShow() {
        super.onPageShow()
        // Fetching on every show replaces whatever entries were held before with the server's
        // current list.
        fetchSupportHongBaos()
    }

    /**
     * On transport success with result 0, both lists are cleared and refilled from "list". A
     * nonzero result shows that error code and logs the server msg, and a transport failure is
     * only logged, leaving the lists untouched.
     */
    private fun fetchSupportHongBaos() {
        val params = JsonObject()
        params.put("roomid", RoomInfoHolder.companion.instance.roomId)
        JalderelHttpManager.INSTANCE.requestApi(
            "getSupportHongBaos",
            params
        ) { json, isSuccess, failMsg ->
            if (isSuccess) {
                val result = json.getInt("result")
                if (result == 0) {
                    NativeBridge.log(
                        "LeftRedPacketEntrance",
                        LogLevel.INFO,
                        "getSupportHongBaos success:$json"
                    )
                    val list = json.getArray("list") ?: JsonArray()
                    redPacketList?.clear()
                    currentEmptyIndexList?.clear()
                    // Only the first three server items are used; a list of five fills slots 0 to
                    // 2 and drops the rest.
                    val maxCount = minOf(3, list.size())
                    for (i in 0 until maxCount) {
                        // A missing item becomes an empty JsonObject, so the entry is built from
                        // whatever the getters return for absent keys.
                        val dataObj = list.getObject(i) ?: JsonObject()
                        val entry = EntryState()
                        // Server keys map onto EntryState fields the same way as in
                        // handleHongbaoStart and handlePbHongbaoStart: slotWidth holds the
                        // countdown seconds, slotOffset the delay seconds used before a slot is
                        // released, and pushId the bill number that later events match on.
                        entry.titleText = dataObj.getString("user_name")
                        entry.subTitle = dataObj.getString("user_avatar")
                        entry.buttonText = dataObj.getString("hongbao_id")
                        entry.frameIndex = dataObj.getInt("stall_id")
                        entry.teamName = dataObj.getString("team_name")
                        entry.fromPage = dataObj.getString("team_id")
                        entry.tipText = dataObj.getString("team_icon")
                        entry.slotWidth = dataObj.getInt("countdown_time")
                        entry.slotHeight = dataObj.getInt("display_time")
                        entry.pushId = dataObj.getString("bill_no")
                        entry.thumbWidth = dataObj.getInt("thumbnail_time")
                        entry.slotOffset = dataObj.getInt("delay_time")
                        entry.thumbHeight = dataObj.getInt("send_timestamp")
                        redPacketList?.add(entry)
                        startCountdown(entry)
                        // Reported after startCountdown, so remainingTime2 already equals
                        // countdown_time*1000: countdown_time 30 gives "Countdown30", and 0 gives
                        // remaining 0 with isSuccess still false, which gives "Available".
                        reportExposure(
                            "1",
                            entry.pushId,
                            formatCountdown(entry.remainingTime2, entry.isSuccess)
                        )
                    }
                } else {
                    ErrorCodes.INSTANCE.showError(result)
                    NativeBridge.log(
                        "LeftRedPacketEntrance",
                        LogLevel.ERROR,
                        "getSupportHongBaos failed:" + json.getString("msg")
                    )
                }
            } else {
                NativeBridge.log(
                    "LeftRedPacketEntrance",
                    LogLevel.ERROR,
                    "fetch getSupportHongBaos failed:$failMsg"
                )
            }
        }
    }

    /**
     * Sets remainingTime2 in milliseconds and shows the first text, then ticks a Timer every 1000
     * ms until under one second remains, when the entry becomes available and its timer is
     * stopped. The ten-second width check is scheduled even when entry is null.
     */
    fun startCountdown(entry: EntryState?) {
        if (entry != null) {
            entry.remainingTime2 = (entry.slotWidth * 1000).toLong()
            var startTime = NativeBridge.currentTimeMillis()
            // countdown_time 65 gives 65000 ms, which is formatted as mm:ss. Anything under one
            // second, such as a countdown of 0, makes the entry available at once and sends
            // get_is_available with empty params.
            if (entry.remainingTime2 >= 1000) {
                entry.countTime2 = NativeBridge.formatTime(entry.remainingTime2, "mm:ss")
            } else {
                entry.setAvailable(true)
                val params = JsonObject()
                JalderelNotifyBridge.INSTANCE.sendEvent("get_is_available", params, false)
            }
            entry.flow = Timer()
            // The first tick fires at delay 0, so almost no time is subtracted. Each tick
            // subtracts the measured time since the previous tick, not a fixed 1000, so late ticks
            // still track the clock: ticks measured 1000 ms and then 1050 ms apart take 65000 to
            // 62950.
            entry.flow?.schedule(0, 1000) {
                // ticks once per second and refreshes the countdown text
                val now = NativeBridge.currentTimeMillis()
                entry.remainingTime2 -= now - startTime
                startTime = now
                if (entry.remainingTime2 >= 1000) {
                    entry.countTime2 = NativeBridge.formatTime(entry.remainingTime2, "mm:ss")
                } else {
                    entry.setAvailable(true)
                    // Stops the timer from this same tick, so remainingTime2 freezes at its last
                    // value, which may be a few hundred milliseconds rather than zero.
                    clearBroadcastState(entry)
                }
            }
        }
        // 1000 * 10 is ten seconds. An entry whose countdown ended before then is available and
        // causes no change; otherwise the width drops to 50 and the entry's animation flag is set.
        setTimeout(1000 * 10) {
            if ((entry == null) || (!entry.availableValue())) {
                frameWidth = 50f
                entry?.setAnimationFlag(true)
            }
        }
    }

    /**
     * Registering the name here is what makes onNamedEvent receive get_red_packet_success.
     */
    override fun collectEventNames(eventList: ArrayList<String>) {
        eventList.add("get_red_packet_success")
    }

    /**
     * Marks the entry whose pushId equals bill_no as successful. After that entry's slotOffset
     * seconds, or immediately when nothing matched, it frees the entry's slot: an enabled
     * AnimationState replaces any existing state for the index, and the entry is replaced by a
     * blank one.
     */
    override fun onNamedEvent(eventName: String, data: JsonObject?) {
        when (eventName) {
            "get_red_packet_success" -> {
                val billNo = data?.getString("bill_no")
                val matchedEntry = redPacketList?.firstOrNull { it.pushId == billNo }
                matchedEntry?.isSuccess = true
                var delayTime = 0
                if (matchedEntry != null) {
                    delayTime = matchedEntry.slotOffset
                }
                setTimeout(delayTime * 1000) {
                    if ((redPacketList != null) && (currentEmptyIndexList != null)){
                        // The index is looked up again when the delay ends, because the list may
                        // have been refilled or cleared meanwhile; a missing entry gives -1 and
                        // nothing happens.
                        val index = redPacketList.indexOf(matchedEntry)
                        if (index != -1) {
                            val animationState = AnimationState()
                            animationState.step = index
                            animationState.enabled = true
                            val existingAnimationState =
                                currentEmptyIndexList.firstOrNull { it.step == animationState.step }
                            existingAnimationState?.let { currentEmptyIndexList.remove(it) }
                            currentEmptyIndexList?.add(animationState)
                            if ((index >= 0) && (redPacketList.size > index))
                                redPacketList[index] = EntryState()
                        }
                    }
                }
            }
        }
    }

    override fun onEventData(data: JsonObject) {
        // All raw event data goes to the dispatcher, which picks the handler by its action, event
        // or name key.
        dispatcher.dispatch(data)
    }

    /**
     * Clearing running ends the schedule, and dropping the reference lets a later startCountdown
     * install a fresh Timer.
     */
    fun clearBroadcastState(broadcast: EntryState) {
        broadcast.flow?.running = false
        broadcast.flow = null
    }

    /**
     * Reads the "data" object with the same key mapping as the fetch, then hands the entry to
     * addRedPacket; any parse exception is logged and the lists stay unchanged.
     */
    private fun handleHongbaoStart(json: JsonObject) {
        if (redPacketList == null) return
        try {
            val item = json.getObject("data") ?: JsonObject()
            val entry = EntryState()
            entry.titleText = item.getString("user_name")
            entry.subTitle = item.getString("user_avatar")
            entry.buttonText = item.getString("hongbao_id")
            entry.frameIndex = item.getInt("stall_id")
            entry.teamName = item.getString("team_name")
            entry.fromPage = item.getString("team_id")
            entry.tipText = item.getString("team_icon")
            entry.slotWidth = item.getInt("countdown_time")
            entry.slotHeight = item.getInt("display_time")
            entry.pushId = item.getString("bill_no")
            entry.thumbWidth = item.getInt("thumbnail_time")
            entry.slotOffset = item.getInt("delay_time")
            entry.thumbHeight = item.getInt("send_timestamp")
            addRedPacket(entry)
        } catch (error: Throwable) {
            NativeBridge.log(
                "LeftRedPacketEntrance",
                LogLevel.ERROR,
                "parseHongbaoStartData error: ${error.message}"
            )
        }
    }

    /**
     * Passes only bill_no and type on to setFinished, which decides what to do.
     */
    private fun handleHongbaoFinished(json: JsonObject) {
        if (redPacketList == null) return
        try {
            val item = json.getObject("data") ?: JsonObject()
            setFinished(item.getString("bill_no"), item.getInt("type"))
        } catch (error: Throwable) {
            NativeBridge.log(
                "LeftRedPacketEntrance",
                LogLevel.ERROR,
                "parseHongbaoFinishedData error: ${error.message}"
            )
        }
    }

    /**
     * The "data" string is decoded by JsonStringer into bytes, and the bytes are parsed as
     * SupportHongBaoMsg. An empty string, a null at any step or a protobuf decode failure (turned
     * into null by runCatching) returns silently without logging.
     */
    private fun handlePbHongbaoStart(json: JsonObject) {
        if (redPacketList == null) return
        try {
            val jsonStr = json.getString("data")
            if (jsonStr.isNullOrEmpty()) return
            val data = JsonStringer.decode(jsonStr) ?: return
            val bytes = data.bytes() ?: return
            val item = runCatching {
                SupportHongBaoMsg.ADAPTER.decode(bytes)
            }.getOrNull() ?: return
            val entry = EntryState()
            entry.titleText = item.userName
            entry.subTitle = item.userAvatar
            entry.buttonText = item.hongbaoId
            entry.frameIndex = item.stallId
            entry.teamName = item.teamName
            entry.fromPage = item.teamId
            entry.tipText = item.teamIcon
            entry.slotWidth = item.countdownTime
            entry.slotHeight = item.displayTime
            entry.pushId = item.billNo
            entry.thumbWidth = item.thumbnailTime
            entry.slotOffset = item.delayTime
            // sendTimestamp is a Long here, and toInt keeps only its low 32 bits to fit the Int
            // field.
            entry.thumbHeight = item.sendTimestamp.toInt()
            addRedPacket(entry)
        } catch (error: Throwable) {
            NativeBridge.log(
                "LeftRedPacketEntrance",
                LogLevel.ERROR,
                "parsePbHongBaoStartData error: ${error.message}"
            )
        }
    }

    /**
     * Same decoding chain as handlePbHongbaoStart, using the finished-message type, and ending in
     * setFinished.
     */
    private fun handlePbHongbaoFinished(json: JsonObject) {
        if (redPacketList == null) return
        try {
            val jsonStr = json.getString("data")
            if (jsonStr.isNullOrEmpty()) return
            val data = JsonStringer.decode(jsonStr) ?: return
            val bytes = data.bytes() ?: return
            val item = runCatching {
                SupportHongBaoBroadcastFinishedMsg.ADAPTER.decode(bytes)
            }.getOrNull() ?: return
            setFinished(item.billNo, item.type)
        } catch (error: Throwable) {
            NativeBridge.log(
                "LeftRedPacketEntrance",
                LogLevel.ERROR,
                "parsePbHongbaoFinishedData error: ${error.message}"
            )
        }
    }

    /**
     * Copies the entry's fields plus the presenter's picVer into page data, encodes the JSON text
     * with CodecBridgeModuleAccessor and routes to the GetRedPacket page. countTime and
     * remaining_time reflect the last timer tick.
     */
    fun openGetRedPacketPage(broadcast: EntryState) {
        val params = JsonObject()
        params.put("hongbaoid", broadcast.buttonText)
        params.put("stall_id", broadcast.frameIndex)
        params.put("bill_no", broadcast.pushId)
        // 写死 1
        params.put("isDialogType", 1)
        params.put("picVer", presenter<RedPacketStateHolder>().picVer)
        params.put("isAvailable", broadcast.availableValue())
        params.put("countTime", broadcast.countTime2)
        params.put("user_avatar", broadcast.subTitle)
        params.put("user_name", broadcast.titleText)
        params.put("team_name", broadcast.teamName)
        params.put("team_id", broadcast.fromPage)
        params.put("remaining_time", broadcast.remainingTime2)
        val dest = CodecBridgeModuleAccessor.INSTANCE.encode(params.toString())
        NativeBridge.routeSchema("tmes_mspeed://jalderel?page=GetRedPacket&pageData=$dest")
    }

    /**
     * Appends while fewer than three entries exist and no slot is enabled. Otherwise it fills the
     * lowest enabled slot. If the list is full and no slot is enabled, the entry is dropped
     * without a countdown or exposure report.
     */
    private fun addRedPacket(broadcast: EntryState) {
        if (redPacketList.size < 3 &&
            (currentEmptyIndexList?.isEmpty() == true || currentEmptyIndexList?.none { it.enabled } == true)
        ) {
            redPacketList.add(broadcast)
            startCountdown(broadcast)
            reportExposure(
                "0",
                broadcast.pushId,
                "Countdown${broadcast.slotWidth}"
            )
            return
        }
        // Example: states [{2,false},{0,true},{1,true}] sort enabled-first and then by step into
        // [{0,true},{1,true},{2,false}], so the new entry takes slot 0 and that state is removed.
        if (redPacketList.size <= 3 && currentEmptyIndexList.any { it.enabled }) {
            val currentAnimationState = currentEmptyIndexList.get(0)
            // This check reads the first state before sorting, not the one that will be used.
            if (currentAnimationState.step < 3) {
                val newList =
                    currentEmptyIndexList.sortedWith(compareBy<AnimationState>({ !it.enabled }, { it.step }))
                currentEmptyIndexList.clear()
                currentEmptyIndexList.addAll(newList)
                val currentSize = redPacketList.size
                val animationState = currentEmptyIndexList.get(0)
                // If the chosen step is out of range the entry is not stored, but the state is
                // still removed and the countdown and exposure still run.
                if ((animationState.step >= 0) && (currentSize > animationState.step)) {
                    redPacketList[animationState.step] = broadcast
                }
                currentEmptyIndexList.removeAt(0)
                startCountdown(broadcast)
                reportExposure("0", broadcast.pushId, "Countdown${broadcast.slotWidth}")
            }
        }
    }

    /**
     * Looks up the entry by bill number and does nothing if the list is empty, nothing matches or
     * type is neither 1 nor 2. Type 1 marks the slot pending, then frees it after slotOffset
     * seconds; type 2 frees it at once.
     */
    private fun setFinished(billNo: String, type: Int) {
        if (redPacketList.size > 0) {
            val currentItem = redPacketList.firstOrNull { it.pushId == billNo }
            val index = redPacketList.indexOf(currentItem)
            if (index == -1) return
            when (type) {
                1 -> {
                    val animationState = AnimationState()
                    animationState.step = redPacketList.indexOf(currentItem)
                    animationState.enabled = false
                    // A state is added only when none exists for this index, so an already enabled
                    // marker is not downgraded to pending.
                    if (!currentEmptyIndexList.any {it.step == animationState.step}){
                        currentEmptyIndexList?.add(animationState)
                    }
                    setTimeout((currentItem?.slotOffset ?: 0) * 1000) {
                        if ((redPacketList != null) && (currentEmptyIndexList != null)) {
                            // Index recomputed when the delay ends; if the entry was replaced or
                            // cleared meanwhile, the pending marker stays and nothing else
                            // changes.
                            val finishedIndex = redPacketList.indexOf(currentItem)
                            if (finishedIndex != -1) {
                                val finishedState = AnimationState()
                                finishedState.step = finishedIndex
                                finishedState.enabled = true
                                val existingAnimationState =
                                    currentEmptyIndexList.firstOrNull { it.step == finishedState.step }
                                existingAnimationState?.let { currentEmptyIndexList.remove(it) }
                                currentEmptyIndexList?.add(finishedState)
                                if ((finishedIndex >= 0) && (redPacketList.size > finishedIndex))
                                    redPacketList[finishedIndex] = EntryState()
                            }
                        }
                    }
                }

                2 -> {
                    val animationState = AnimationState()
                    animationState.step = index
                    animationState.enabled = true
                    if (!currentEmptyIndexList.any {it.step == animationState.step}){
                        currentEmptyIndexList?.add(animationState)
                    }
                    // Replacing the entry with a blank one keeps the indices stable for the other
                    // slots and their markers.
                    if ((index >= 0) && (redPacketList.size > index)) redPacketList[index] = EntryState()
                }
            }
        }
    }

    /**
     * Click reports pass "1" as the first reporter argument and an empty second one, while
     * reportExposure passes "0".
     */
    fun reportRedPacketClick(billNo: String, actionStr: String) {
        RedPacketEntry.reporter.report("1", "", billNo, actionStr)
    }

    /**
     * Sends the user's ticket, pf, profile, room and the entry's bill number. On result 0 it turns
     * "records" into TextBundle items and, when status is 1, "gift_msg" into an EntryInfo before
     * calling showGrabResult. The entry lists are not changed here.
     */
    fun grabRedPacket(broadcast: EntryState) {
        val params = JsonObject()
        params.put("midas_token", TicketsInfoHolder.companion.instance.msdkToken)
        params.put("pf", TicketsInfoHolder.companion.instance.pf)
        params.put("user_nick", UserBaseInfo.companion.instance.nickName)
        params.put("user_avatar", UserBaseInfo.companion.instance.avatarUrl)
        params.put("roomid", RoomInfoHolder.companion.instance.roomId)
        params.put("bill_no", broadcast.pushId)
        JalderelHttpManager.INSTANCE.requestApi(
            "grabSupportHongBao",
            params
        ) { json, isSuccess, failMsg ->
            if (isSuccess) {
                val result = json.getInt("result")
                if (result == 0) {
                    NativeBridge.log(
                        "LeftRedPacketEntrance",
                        LogLevel.INFO,
                        "grabSupportHongbao success:$json"
                    )
                    // A missing status counts as 0; only status 1 reads gift data.
                    val status2 = json.optInt("status", 0)
                    val records = json.getArray("records") ?: JsonArray()
                    val arrayList = ArrayList<TextBundle>()
                    for (i in 0 until records.size()) {
                        val record = records.getObject(i) ?: JsonObject()
                        val textBundle = TextBundle()
                        textBundle.headline = record.getString("nick")
                        textBundle.subline = record.getString("name")
                        textBundle.buttonLabel = record.getString("icon")
                        arrayList.add(textBundle)
                    }
                    if (status2 == 1) {
                        val giftMsg = json.getObject("gift_msg") ?: JsonObject()
                        val giftInfo = EntryInfo()
                        giftInfo.title = giftMsg.getString("gift_name")
                        giftInfo.pushId = giftMsg.getString("gift_id")
                        // money_type is stored in status and price in type, and showGrabResult
                        // writes them back under those same keys.
                        giftInfo.status = giftMsg.optInt("money_type", 0)
                        giftInfo.type = giftMsg.optInt("price", 0)
                        giftInfo.scene = giftMsg.getString("icon")
                        showGrabResult(status2, broadcast, arrayList, giftInfo)
                    } else {
                        showGrabResult(status2, broadcast, arrayList)
                    }
                } else {
                    ErrorCodes.INSTANCE.showError(result)
                    NativeBridge.log(
                        "LeftRedPacketEntrance",
                        LogLevel.ERROR,
                        "grabSupportHongbao failed:" + json.getString("msg")
                    )
                }
            } else {
                NativeBridge.log(
                    "LeftRedPacketEntrance",
                    LogLevel.ERROR,
                    "fetch grabSupportHongbao failed:$failMsg"
                )
            }
        }
    }

    /**
     * Builds nested team_info and user_info objects, adds gift_info only for status 1 and flattens
     * the records into index-suffixed objects. Two records give recordSize 2, recordItem0 with
     * nick0/name0/icon0, and recordItem1 with nick1/name1/icon1.
     */
    private fun showGrabResult(
        status: Int,
        broadcast: EntryState,
        recordList: List<TextBundle>,
        gift: EntryInfo? = null
    ) {
        val params = JsonObject()
        params["status"] = status
        params.put("picVer", presenter<RedPacketStateHolder>().picVer)
        // 写死 1
        params.put("isDialogType", 1)
        params.put("bill_no", broadcast.pushId)
        params.put("hongbaoid", broadcast.buttonText)
        val teamInfo = JsonObject()
        teamInfo.put("team_name", broadcast.teamName)
        teamInfo.put("team_id", broadcast.fromPage)
        params["team_info"] = teamInfo
        val userInfo = JsonObject()
        userInfo.put("user_nick", broadcast.titleText)
        userInfo.put("user_avatar", broadcast.subTitle)
        params["user_info"] = userInfo
        if (status == 1) {
            val giftInfo = JsonObject()
            giftInfo.put("gift_id", gift?.pushId)
            giftInfo.put("gift_name", gift?.title)
            giftInfo.put("money_type", gift?.status)
            giftInfo.put("price", gift?.type)
            giftInfo.put("icon", gift?.scene)
            params["gift_info"] = giftInfo
        }
        params.put("recordSize", recordList.size)
        for (index in recordList.indices) {
            val algorithmResultItem = JsonObject()
            algorithmResultItem.put("nick$index", recordList[index]?.headline)
            algorithmResultItem.put("name$index", recordList[index]?.subline)
            algorithmResultItem.put("icon$index", recordList[index]?.buttonLabel)
            params["recordItem$index"] = algorithmResultItem
        }
        val dest = CodecBridgeModuleAccessor.INSTANCE.encode(params.toString())
        NativeBridge.routeSchema("tmes_mspeed://jalderel?page=GetPacketResult&pageData=$dest")
    }

    /**
     * A positive time gives whole seconds, so 12500 gives "Countdown12". Zero or negative time
     * gives "Snatched" when the flag is true and "Available" otherwise.
     */
    private fun formatCountdown(time: Long, availableNum: Boolean): String {
        return if (time > 0) "Countdown${time / 1000}" else if (availableNum) "Snatched" else "Available"
    }

    /**
     * Reporter exceptions are caught and printed so that a failed report does not interrupt the
     * list update that called it.
     */
    private fun reportExposure(statusStr: String?, billNo: String?, msgStr: String?) {
        try {
            RedPacketEntry.reporter.report("0", statusStr, billNo, msgStr)
        } catch (error: Exception) {
            error.printStackTrace()
        }
    }

    /**
     * These wrappers let code outside the class read the private entry list and the countdown text
     * for a given page.
     */
    companion object {
        @JvmStatic
        fun redPacketListOf(page: LeftRedPacketEntrance): List<EntryState> = page.redPacketList

        @JvmStatic
        fun formatCountdownOf(page: LeftRedPacketEntrance, time: Long, success: Boolean) = page.formatCountdown(time, success)
    }
}
