/*
 * Shows MitaTiaEntry's icon and label in a 64×80 clickable box and keeps its data current: a fetch
 * each time the page appears, the cache replaced on every "niu_dan_data_change" event, and the
 * timer stopped when the page disappears. A click routes natively to MitaTiaEntryPage with the
 * entry's status.
 */
package app.core.ui.page.home.entry.view

import app.bridge.NativeBridge2
import app.json.array.JsonObject
import app.mitatia.dispatcher.MitaTiaEntry
import app.pager.base.BasePager
import app.timer.IntervalTimer
import com.tencent.kuikly.core.base.ViewBuilder
import com.tencent.kuikly.core.views.Image
import com.tencent.kuikly.core.views.Text
import com.tencent.kuikly.core.views.View
import java.net.URLEncoder

/**
 * The gacha entry button: its icon and the countdown / "claimable" / "go to gacha" label of
 * MitaTiaEntry; a click opens the gacha page.
 */
class NiuDanEntryPage : BasePager() {
    val entry = MitaTiaEntry(IntervalTimer())

    override fun onAppear() {
        super.onAppear()
        entry.fetchLotteryInfo(true) {}
    }

    override fun collectEventNames(eventList: ArrayList<String>) {
        eventList.add("niu_dan_data_change")
    }

    override fun onEvent(eventName: String, data: JsonObject) {
        if (eventName == "niu_dan_data_change") entry.setCache(data)
    }

    override fun onDisappear2() {
        // Clearing running halts the entry's countdown while the page is gone.
        entry.timer.running = false
        super.onDisappear2()
    }

    fun openGacha() {
        val pageData = JsonObject().put("entryStatus", (entry.entryStatus as app.reactive.ObservableProperty<*>)
            .getValue(entry, MitaTiaEntry.delegatedProperties[1]))
        // The JSON, e.g. {"entryStatus":…}, is URL-encoded so its braces and quotes survive as a
        // single pageData query value.
        NativeBridge2.INSTANCE.schemaRoute("tmes_mspeed://jalderel?page=MitaTiaEntryPage&pageData=" +
            URLEncoder.encode(pageData.toString(), "UTF-8"))
    }

    override fun body(): ViewBuilder = {
        View {
            attr { size(64f, 80f) }
            event { click { openGacha() } }
            Image { attr { size(64f, 64f); src(entry.entryIconUrl) } }
            Text { attr { text(entry.getEntryText()) } }
        }
    }
}
