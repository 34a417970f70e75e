package app.torravo

import com.tencent.kuikly.core.directives.vfor
import com.tencent.kuikly.core.views.DivView
import com.tencent.kuikly.core.views.Text
import com.tencent.kuikly.core.views.View

/** One watch task: done once the online time reaches time (s); status 2 is received. */
class TorraVoTask {
    var taskId = ""
    var time: Int? = 0
    var status = 0
    var hostTeamId = ""
    var guestTeamId = ""
}

/** Tasks in the order their times are reached. */
class TaskComparator : Comparator<TorraVoTask?> {
    override fun compare(a: TorraVoTask?, b: TorraVoTask?): Int = (a?.time ?: 0).compareTo(b?.time ?: 0)
}

/** The entry: a row for each card task, with its watch time (s) and the status the page computed for it
 * (its comments: 0 未完成, 1 已完成, 2 已领取); then the rule, collection and close buttons. */
fun DivView.EntryWidget(page: TorraVoPage) {
    attr { size(300f, 120f + 30f * page.torraVoTaskList.size) }
    View {
        attr { size(300f, 30f * page.torraVoTaskList.size) }
        vfor({ page.torraVoTaskList.indices.toList() }) { index ->
            Text {
                attr {
                    size(300f, 30f)
                    val status = page.statusList.getOrNull(index)
                    text("${page.torraVoTaskList[index].time}秒 " + (listOf("未完成", "已完成", "已领取").getOrNull(status ?: -1) ?: ""))
                }
            }
        }
    }
    View {
        attr { size(300f, 40f) }
        event { click { page.showRulePage() } }
        Text { attr { text("规则") } }
    }
    View {
        attr { size(300f, 40f) }
        event {
            click {
                page.reportToCollection()
                app.bridge.NativeBridge2.INSTANCE.schemaRoute(page.getCardGroupSchema())
            }
        }
        Text { attr { text("收集") } }
    }
    View {
        attr { size(300f, 40f) }
        event { click { page.closePage() } }
        Text { attr { text("关闭") } }
    }
}
