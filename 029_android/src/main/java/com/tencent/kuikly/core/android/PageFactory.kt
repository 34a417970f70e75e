package com.tencent.kuikly.core.android

import app.redpacket.confirm.RedPacketDetailPage

/** Builds a new RedPacketDetailPage for each "RedPacketDetailPanel" the host opens. */
class PageFactory : () -> Any {
    override fun invoke(): Any = RedPacketDetailPage()

    companion object {
        val instance = PageFactory()
    }
}
