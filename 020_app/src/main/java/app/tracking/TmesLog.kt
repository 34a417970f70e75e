package app.tracking

import app.bridge.ReportManager2

/** The card task page's reports: clicks and the task status line. */
object TmesLog {
    fun report(click: String) = ReportManager2.INSTANCE.report("TorraVoClick", listOf(click), true)

    fun reportTaskStatus(status: String) = ReportManager2.INSTANCE.report("TorraVoTaskStatus", listOf(status), true)
}
