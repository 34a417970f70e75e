package app.redpacket.header

import app.redpacket.model.RedPacketItem
import com.tencent.kuikly.core.base.ComposeView
import com.tencent.kuikly.core.base.ContainerAttr
import com.tencent.kuikly.core.base.Event
import com.tencent.kuikly.core.base.ViewBuilder
import com.tencent.kuikly.core.base.ViewContainer
import com.tencent.kuikly.core.reactive.handler.observable
import com.tencent.kuikly.core.views.Image
import com.tencent.kuikly.core.views.Text

class RedPacketAttr : ContainerAttr() {
    var item by observable<RedPacketItem?>(null)

    fun redPacket(item: RedPacketItem) {
        this.item = item
    }
}

/** One slot: the sender's avatar and the countdown; a click on a filled slot opens the grab page. */
class RedPacketView : ComposeView<RedPacketAttr, Event>() {
    override fun createAttr() = RedPacketAttr()
    override fun createEvent() = Event()

    override fun body(): ViewBuilder {
        val ctx = this
        ctx.attr {
            val filled = !item?.hongbaoId.isNullOrEmpty()
            size(if (item?.isThumbnail == true) 50f else 80f, 60f)
            backgroundColor(if (filled) 0xFFE53935 else 0x00000000)
        }
        ctx.event {
            click {
                val item = ctx.attr.item
                if (item != null && item.hongbaoId.isNotEmpty()) (ctx.pager as LeftRedPacketEntrance).openGetRedPacketPage(item)
            }
        }
        return {
            Image {
                attr {
                    absolutePosition(4f, 4f)
                    size(36f, 36f)
                    src(ctx.attr.item?.userAvatar ?: "")
                }
            }
            Text {
                attr {
                    absolutePosition(42f, 4f)
                    fontSize(11f)
                    color(0xFFFFFFFF)
                    val item = ctx.attr.item
                    text(when {
                        item == null || item.hongbaoId.isEmpty() -> ""
                        item.isSnatched -> "Snatched"
                        item.isAvailable -> "Grab"
                        else -> item.countTime
                    })
                }
            }
        }
    }
}

fun ViewContainer<*, *>.RedPacketView(init: RedPacketView.() -> Unit) = addChild(RedPacketView(), init)
