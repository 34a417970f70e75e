/*
 * Runs a page of timed watch tasks. On appear it reads the elapsed watch time from page data,
 * starts a once-per-second timer that keeps onlineTime in seconds, and requests the daily task
 * status. The response fills the observable task list, and updateEntryStatus turns each task's
 * status and onlineTime into statusList and a single entryStatus. ENTER_ROOM and EXIT_ROOM actions
 * toggle needStop so the timer pauses while out of the room, and an update_status event triggers a
 * refetch. On destroy the timer is dropped, statuses are recomputed with the final time, and
 * entryStatus is posted unless it is still 3.
 */
package app.torravo

import com.tencent.kuikly.core.reactive.handler.observableList
import com.tencent.kuikly.core.reactive.handler.observable
import com.tencent.kuikly.core.views.View
import a.b.a.a.i.b.a.a as JsonArray
import a.b.a.a.i.b.a.b as JsonException
import a.b.a.a.i.b.a.c as JsonObject
import a.b.a.a.l.b as RepeatTimer
import app.bridge.BridgeLog
import app.bridge.ConfigManager
import app.bridge.ErrorCodeHandler
import app.bridge.HttpManager
import app.bridge.LogLevel
import app.bridge.Navigator
import app.bridge.NativeBridge2
import app.json.array.JsonObject as BaseJsonObject
import app.pager.base.ActionDispatcher
import app.pager.base.BaseInfoHolder
import app.pager.base.BizNotifier
import app.pager.base.JalderelNotifier
import app.tracking.TmesLog
import com.tencent.kuikly.core.base.ViewContainer
import com.tencent.kuikly.core.log.KLog

class TorraVoPage : BizNotifier() {

    // region 字段
    private var entryStatus = 3         // 默认 3
    private var pickPlayerId by observable<String?>("")     // 选择的球员
    private var hostTeamId by observable<String?>("")
    private var guestTeamId by observable<String?>("")

    val torraVoTaskList by observableList<TorraVoTask>()    // 采卡任务列表

    private var rule: String? = ""               // 活动规则
    private var cdnPath = ""            // cdn 路径
    private var matchId: String? = ""            // 比赛id

    private var firstLoad = true        // 是否第一次加载任务列表

    /**
     * Read from page data in milliseconds; onAppear divides it by 1000, so 125400 becomes an
     * onlineTime of 125 seconds.
     */
    private var watchTime by observable(0)            // 初次进入页面观看时长
    /**
     * Holds one value per task in torraVoTaskList, in the same order, so index i here matches task
     * i there when the status report is built.
     */
    val statusList by observableList<Int>()
    /**
     * Seconds watched so far; the timer rewrites it each tick, and updateEntryStatus compares it
     * with each task's time.
     */
    private var onlineTime by observable(0)
    private var picVer by observable("")
    // endregion

    private var needStop by observable(false)


    override fun body(): ViewContainer<*, *>.() -> Unit = {
        View {
            EntryWidget(this@TorraVoPage)
        }
    }

    override fun onAppear() {
        super.onAppear()
        // Page data is expected to hold watchTime as a number; a missing value makes this line
        // throw.
        watchTime = (pageConfig?.getPageData()?.get("watchTime") as Number?)!!.toInt()
        picVer = pageConfig?.getPageData()?.getString("picVer").orEmpty()
        cdnPath = pageConfig?.getPageData()?.getString("cdnPath").orEmpty()

        onlineTime = watchTime.div(1000)
        mWatchCallback?.a = false
        startWatchTimer(onlineTime)
        fetchCardDailyStatus()
    }

    override fun onDisappear() {
        super.onDisappear()
        if (mWatchCallback == null) {
            startWatchTimer(onlineTime)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        mWatchCallback?.a = false
        mWatchCallback = null

        // Recomputed after the timer is cleared, so the posted status uses the last onlineTime
        // reached.
        updateEntryStatus()

        if (entryStatus != 3) {
            JalderelNotifier.INSTANCE.postEvent("entry_status", JsonObject().apply {
                b("entry_status", entryStatus)
            }, false)
        }
    }

    override fun onDisappear2() {
        super.onDisappear2()
        // Removes the room listeners added in init, so needStop no longer changes after this
        // point.
        actionDispatcher.removeActionListener("ENTER_ROOM")
        actionDispatcher.removeActionListener("EXIT_ROOM")
    }

    /**
     * 关闭弹框
     */
    fun closePage() {
        // Resetting firstLoad makes the next successful fetch recompute statuses and send the task
        // status report again.
        firstLoad = true
        Navigator.notifyCoverStack(this)
        TmesLog.report("Close")
    }

    /**
     * 读取收集卡配置中的卡组 schema，配置为空时返回空串
     */
    fun getCardGroupSchema(): String {
        val config = ConfigManager.getInstance().getConfig("recv_card_cfg")
        // Null or blank config returns an empty schema instead of being parsed.
        if (config.isNullOrBlank()) {
            return ""
        }
        return JsonObject(config).g("card_group_schema") ?: ""
    }

    /**
     * 上报前往收集卡的点击
     */
    fun reportToCollection() {
        TmesLog.report("ToCollection")
    }

    /**
     * 获取采卡任务状态
     */
    fun fetchCardDailyStatus() {
        var page = this
        HttpManager.INSTANCE.postWithParams(
            HttpManager.INSTANCE.getBaseUrl(BaseInfoHolder.Companion.getInstance().getBaseInfo2()),
            "/v2/app/${BaseInfoHolder.Companion.getInstance().getGameId()}/getCardDailyStatus",
            JsonObject(),
            { rsp, isSuccess, error ->
                if (!isSuccess) {
                    BridgeLog.log("TorraVoPage", LogLevel.ERROR, "fetch getCardDailyStatus failed:$error")
                } else {
                    val json = JsonObject(rsp.toString())
                    val result = json.e("result")
                    // Only result 0 counts as success; any other code goes to ErrorCodeHandler and
                    // is logged with the response's msg.
                    if (result == 0) {
                        BridgeLog.log("TorraVoPage", LogLevel.INFO, "getCardDailyStatus success:")

                        page.rule = json.g("rule")
                        page?.pickPlayerId = json.g("pick_playerid")

                        // Falls back to an empty object, so the team and match reads below still
                        // run when running_match is absent.
                        var runningMatch = json.f("running_match") ?: JsonObject()
                        page?.hostTeamId = runningMatch.g("host_teamid")
                        page?.guestTeamId = runningMatch.g("guest_teamid")

                        page?.matchId = runningMatch.g("match_id")
                        // watch_task_list 可能是数组，也可能是 JSON 字符串
                        val watchTaskValue = json.b("watch_task_list")
                        // Accepts the list as an array or as a JSON string; an unparsable string
                        // is logged and, like any other type, ends as an empty array, leaving the
                        // task list empty.
                        var watchTaskList = when (watchTaskValue) {
                            is JsonArray -> watchTaskValue
                            is String -> try {
                                JsonArray(watchTaskValue)
                            } catch (e: JsonException) {
                                KLog.e("JSONObject", "$watchTaskValue can not convert to json")
                                null
                            }
                            else -> null
                        } ?: JsonArray()

                        // The old list is cleared before the parsed tasks are added, so repeated
                        // fetches do not duplicate tasks.
                        page?.torraVoTaskList?.clear()
                        val taskList = mutableListOf<TorraVoTask>().apply {
                            (0 until watchTaskList.a.size).forEach {
                                // A missing or non-object entry becomes an empty object, so each
                                // index still yields one task.
                                val task = watchTaskList.a.getOrNull(it) as? JsonObject ?: JsonObject()
                                val torraVoTask = TorraVoTask().apply {
                                    taskId = task.g("task_id").orEmpty()
                                    time = task.e("time")
                                    status = task.e("status")
                                    hostTeamId = task.g("host_teamid").orEmpty()
                                    guestTeamId = task.g("guest_teamid").orEmpty()
                                }

                                add(torraVoTask)
                            }
                        }
                        // Tasks are added in TaskComparator order, and statusList later follows
                        // that same order.
                        page?.torraVoTaskList?.addAll(taskList.sortedWith(TaskComparator()))

                        // Only the first successful load after opening, or after closePage,
                        // computes statuses and reports them; later fetches from update_status
                        // only refresh the list.
                        if (firstLoad) {
                            firstLoad = false
                            updateEntryStatus()
                            // Builds one taskId_status; piece per task: for example, tasks t1 and
                            // t2 with statuses 2 and 0 give t1_2;t2_0;. A missing status index
                            // yields an empty status.
                            TmesLog.reportTaskStatus(torraVoTaskList?.mapIndexed { index, task -> "${task?.taskId}_${statusList?.getOrElse(index) { "" }};" }?.joinToString("").orEmpty())
                        }
                    } else {
                        ErrorCodeHandler.handle(result)
                        BridgeLog.log("TorraVoPage", LogLevel.ERROR, "getCardDailyStatus failed:" + json.g("msg"))
                    }
                }
                Unit
            })
    }

    /**
     * 打开规则弹窗
     */
    fun showRulePage() {
        // When BridgeLog.isDebug() is true, the rule page is not opened and nothing is reported.
        if (BridgeLog.isDebug()) { return }

        TmesLog.report("rule")
        Navigator.open(
            "TorraVoRulePage", JsonObject().apply {
                a("match_id", matchId)
                a("cdnPath", cdnPath)
                a("rule", rule)
            }
        )
    }

    /**
     * 更新 statusList 和 entryStatus
     */
    fun updateEntryStatus() {
        // status 1:已完成 2:已领取 0:未完成
        statusList.clear()
        torraVoTaskList.forEach {
            // Claimed (2) wins over time; otherwise a task counts as done (1) once onlineTime
            // reaches its time. For example, with time 300, an onlineTime of 320 gives 1 and 250
            // gives 0.
            statusList.add(when {
                it?.status == 2 -> 2                    // 已领取
                onlineTime >= it?.time!! -> 1    // 已完成
                else -> 0                               // 未完成
            })
        }

        // Branches are checked in order: [2,2] gives 2, [2,1] or [1,0] gives 1, [2,0] gives 0, and
        // no tasks gives 3.
        entryStatus = when {
            statusList.isEmpty() -> 3           // 初始态
            !statusList.contains(1) && statusList.all { it == 2 } -> 2 // 全部已领取
            statusList.contains(1) -> 1         // 有已完成待领取
            else -> 0
        }
    }

    // region TICKETS
    private var mWatchCallback: RepeatTimer? = null
    /**
     * 开始计时
     */
    fun startWatchTimer(seconds: Int) {
        onlineTime = seconds
        var startTime = BridgeLog.now()
        // The count starts from the seconds already watched (90 seconds gives 90000 ms), and each
        // tick adds the real time since the previous tick.
        var targetMsCount: Long = onlineTime.toLong().times(1000)

        mWatchCallback = RepeatTimer()
        mWatchCallback?.also {
            it.c = 0
            it.d = 1000
            it.b = next@{
                // After EXIT_ROOM, ticks leave onlineTime unchanged and drop the time out of the
                // room until ENTER_ROOM clears needStop.
                if (needStop) {
                    // Moving startTime forward while paused keeps the paused interval out of the
                    // next tick's elapsed time.
                    startTime = BridgeLog.now()
                    return@next
                }
                val endTime = BridgeLog.now()
                targetMsCount += endTime - startTime
                // Truncates to whole seconds: 91999 ms gives 91, and the leftover milliseconds
                // stay in targetMsCount for later ticks.
                val tmpAmount = targetMsCount.div(1000).toInt()
                startTime = endTime

                onlineTime = tmpAmount
            }
            if (!it.a) {
                it.a = true
                // 启动计时循环
                it.run()
            }
        }
    }

    /**
     * Results passed in through handleEvent are forwarded unchanged to the action dispatcher.
     */
    override fun handleEvent(data: BaseJsonObject) = onMidasResult(data)

    fun onMidasResult(data: BaseJsonObject) {
        actionDispatcher.onMidasResult(data)
    }

    override fun onEvent(eventName: String, eventData: BaseJsonObject?) {
        if ("update_status" == eventName) {
            fetchCardDailyStatus()
        }
    }

    /**
     * Adding update_status here is what lets onEvent receive it and trigger a refetch.
     */
    override fun collectEventNames(eventList: ArrayList<String>) {
        super.collectEventNames(eventList)
        eventList.add("update_status")
    }

    // endregion

    private val actionDispatcher = ActionDispatcher()

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this block must
     * stay below actionDispatcher; above it, the property would be used before it is set.
     */
    init {
        actionDispatcher.actionListeners["ENTER_ROOM"] = {
            needStop = false
        }
        actionDispatcher.actionListeners["EXIT_ROOM"] = {
            needStop = true
        }
    }
}
