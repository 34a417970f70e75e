/*
 * Draws one red-packet slot from the RedPacketItem held in its attr. Because item and the item's
 * shown fields are observable, changing them redraws the slot. The image's animation-completion
 * event sets transformCompletion, and that flag together with isThumbnail decides whether the
 * avatar ring or the snatching button is shown. Clicks and reports are handed to the
 * LeftRedPacketEntrance page that owns the slot.
 */
package app.redpacket.header

import app.redpacket.model.RedPacketItem
import com.tencent.kuikly.core.base.ComposeView
import com.tencent.kuikly.core.base.ContainerAttr
import com.tencent.kuikly.core.base.Event
import com.tencent.kuikly.core.base.ViewBuilder
import com.tencent.kuikly.core.base.ViewContainer
import com.tencent.kuikly.core.base.animation
import com.tencent.kuikly.core.base.marginLeft
import com.tencent.kuikly.core.base.marginTop
import com.tencent.kuikly.core.directives.vif
import com.tencent.kuikly.core.reactive.handler.observable
import com.tencent.kuikly.core.views.Image
import com.tencent.kuikly.core.views.Text
import com.tencent.kuikly.core.views.View

class RedPacketAttr : ContainerAttr() {
    /**
     * Observable, so setting a new item through redPacket re-runs the body's vif and attr lambdas
     * that read it.
     */
    var item by observable<RedPacketItem?>(null)

    /** The shrink to the thumbnail has finished (the gradient's animation completed with isThumbnail set). */
    var transformCompletion by observable(false)

    fun redPacket(item: RedPacketItem) {
        this.item = item
    }
}

/**
 * Base path of the slot images; each src appends a file name to it.
 */
private const val RES = "https://assets.example/cdn/archive/folder/RalvoLia/Receive/"

/**
 * One slot, as the entrance's slot view of part 002 draws it: a 131 by 31 row; a slot holding a packet shows the
 * gradient (shrunk to 0.307 of its width once the packet is a thumbnail), the label, and a 25 by 25 column with the
 * sender's avatar in a ring (the snatching button once the slot has shrunk) and, until the packet is available, its
 * countdown on the countdown background. A click on a filled slot starts a snatched packet's countdown again, else
 * opens the grab page, and reports the click.
 */
class RedPacketView : ComposeView<RedPacketAttr, Event>() {
    override fun createAttr() = RedPacketAttr()
    override fun createEvent() = Event()

    override fun body(): ViewBuilder {
        // ctx keeps the view itself, because inside the attr, event and child lambdas `this` is
        // the attr, the event or the child.
        val ctx = this
        ctx.attr {
            size(131f, 31f)
            flexDirectionRow()
            setProp("marginBottom", 1f)
        }
        ctx.event {
            click {
                val item = ctx.attr.item
                // A click on an empty slot (no item, or an item with an empty teamIcon) does
                // nothing, matching the vif that draws nothing for it.
                if (item != null && item.teamIcon.isNotEmpty()) {
                    // The cast requires the slot's pager to be a LeftRedPacketEntrance; any other
                    // pager throws ClassCastException.
                    val page = ctx.pager as LeftRedPacketEntrance
                    if (item.isSnatched) page.startCountdown(item) else page.openGetRedPacketPage(item)
                    // The report is sent after the action, with the countdown text formatted from
                    // remainingTime and isSnatched as they are at click time.
                    page.reportLog(item.billNo, page.formatCountdown(item.remainingTime, item.isSnatched))
                }
            }
        }
        return {
            // teamIcon is a plain field, so this branch is re-evaluated when item or one of its
            // observable fields changes.
            vif({ ctx.attr.item?.teamIcon?.isNotEmpty() == true }) {
                Image {
                    attr {
                        absolutePosition(0f, 0f)
                        setProp("bottom", 0f)
                        setProp("right", 0f)
                        setProp("zIndex", 2)
                        val thumbnail = ctx.attr.item?.isThumbnail == true
                        // Only the value that switches between 1 and 0.307 changes with the
                        // thumbnail flag; at 0.307 the 131-wide gradient shows about 40 wide.
                        setProp("transform", "0.0|${if (thumbnail) 0.307f else 1f} 1.0|0.0 0.0|0.0 0.5")
                        animation(1f, thumbnail)
                        src(RES + "RalvoLiaEntranceGradient.png")
                    }
                    event {
                        // The event fires after each transform animation and sets
                        // transformCompletion to true only when the item is then a thumbnail;
                        // growing back sets it to false.
                        register("animationCompletion") { ctx.attr.transformCompletion = ctx.attr.item?.isThumbnail == true }
                    }
                }
                Image {
                    attr {
                        size(7.5f, 31f)
                        setProp("zIndex", 4)
                        src(RES + "RalvoLiaEntranceLabel.png")
                    }
                }
                View {
                    attr {
                        size(25f, 25f)
                        marginLeft(1.5f)
                        setProp("alignItems", "CENTER")
                    }
                    // This condition and the next one are exact opposites, so exactly one of the
                    // button and the ring is drawn. The ring stays until both the thumbnail flag
                    // is set and the shrink has finished, so it is still shown while the gradient
                    // is shrinking.
                    vif({ ctx.attr.item?.isThumbnail == true && ctx.attr.transformCompletion }) {
                        Image {
                            attr {
                                size(25f, 25f)
                                src(RES + "RalvoLiaEntranceSnatchingButton.png")
                            }
                        }
                    }
                    vif({ !(ctx.attr.item?.isThumbnail == true && ctx.attr.transformCompletion) }) {
                        View {
                            attr {
                                // A radius of half the 23 side makes a circle; the 21 by 21 avatar
                                // with a margin of 1 and radius 10.5 sits inside it, leaving a
                                // 1-unit ring of this colour.
                                size(23f, 23f)
                                margin(2f, 2f)
                                setProp("borderRadius", 11.5f)
                                backgroundColor(0xFFFFF495)
                            }
                            Image {
                                attr {
                                    size(21f, 21f)
                                    margin(1f, 1f)
                                    setProp("borderRadius", 10.5f)
                                    // An item with no avatar gives an empty src.
                                    src(ctx.attr.item?.userAvatar ?: "")
                                }
                            }
                        }
                    }
                    Image {
                        attr {
                            // The background and the text share this flag, so both are shown until
                            // the item becomes available.
                            setProp("visibility", ctx.attr.item?.isAvailable != true)
                            size(23f, 8f)
                            // The 8-high background is pulled up by 7, so it starts 7 above the
                            // ring column's bottom and ends 1 below it.
                            marginTop(-7f)
                            src(RES + "RalvoLiaCountdownBackground.png")
                        }
                    }
                    Text {
                        attr {
                            fontSize(7f)
                            // Pulling the text up by 8 from the background's end puts its start at
                            // that same point, 7 above the bottom, so its 8-high line lies exactly
                            // on the background.
                            marginTop(-8f)
                            setProp("lineHeight", 8f)
                            setProp("visibility", ctx.attr.item?.isAvailable != true)
                            text(ctx.attr.item?.countTime ?: "")
                            color(0xFFFFFFFF)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Lets a builder add a slot with RedPacketView { attr { redPacket(item) } }; init runs on the new
 * view.
 */
fun ViewContainer<*, *>.RedPacketView(init: RedPacketView.() -> Unit) = addChild(RedPacketView(), init)
