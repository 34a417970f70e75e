/*
 * Supplies one shared factory that builds a new RedPacketRulePage on each invocation.
 */
package com.tencent.kuikly.core.android

import jalderel.shared.pages.app.feature.redpacket.rule.RedPacketRulePage

class PageFactory ()  :  () -> Any   {


    override fun invoke(): Any {
        return RedPacketRulePage()
    }
   companion object {
       val instance = PageFactory()
   }
}
