/*
 * Handles the reply to a card daily status fetch: a failed fetch is only logged, while a zero
 * result rebuilds the page's watch task list and passes the entry status to the page. The list and
 * the loaded notice go through pageRef, which may hold null, and are then skipped, but
 * updateEntryStatus always reaches page directly.
 */
package app.torravo.entry

import app.json.array.a_2
import app.json.array.b_2
import app.json.array.c
import app.bridge.log.BridgeLogger
import app.bridge.log.LogLevel.ERROR
import app.bridge.log.LogLevel.INFO
import com.tencent.kuikly.core.log.KLog
import kotlin.jvm.internal.Ref

class CardStatusCallback(val page: TorraVoEntryPage, val pageRef: Ref.ObjectRef<TorraVoEntryPage?>) : (c, Boolean, String) ->Unit  {
    override fun invoke(data: c, success: Boolean, errMsg: String) {
        if (success.not()) {
            BridgeLogger.log("TorraVoEntryPage", ERROR, "fetch getCardDailyStatus failed:$errMsg")
        } else {
            if (data.e("result") == 0) {
                BridgeLogger.log("TorraVoEntryPage", INFO, "getCardDailyStatus success:")
                //任务列表可能是数组，也可能是待解析的JSON字符串
                val rawTasks = data.b("watch_task_list")
                val watchTasks = when (rawTasks) {
                    is a_2 -> rawTasks
                    is String -> try {
                        a_2(rawTasks)
                    } catch (e: b_2) {
                        KLog.e("JSONObject", "$rawTasks can not convert to json")
                        null
                    }
                    else -> null
                } ?: a_2()
                // Clearing first makes each callback replace the tasks rather than append to them.
                pageRef.element?.emptyStateOf?.clear()
                watchTasks.a_4.map {
                    (it as? c)?: c()
                }.map {
                    WatchTask().also { info ->
                        info.taskId = it.g("task_id") ?: ""
                        info.status = it.e("status")
                        info.time = it.e("time")
                    }
                }.sortedWith(ViewNode()).apply {
                    pageRef.element?.emptyStateOf?.addAll(this)
                }
                val entryStatus = data.e("entry_status")
                page.updateEntryStatus(entryStatus)
            } else {
                BridgeLogger.log("TorraVoEntryPage", ERROR, "getCardDailyStatus failed:" + data.g("msg"))
            }
            // Runs for both zero and nonzero results, but never when the fetch itself failed.
            pageRef.element?.onCardStatusLoaded()
        }
    }

}
