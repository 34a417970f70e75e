package app.torravo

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

/** The entry: rule, collection and close buttons. */
fun DivView.EntryWidget(page: TorraVoPage) {
    attr { size(300f, 120f) }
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
