/*
 * Supplies a new NiuDanEntryPage each time it is invoked as a page factory.
 */
package com.tencent.kuikly.core.android

import app.core.ui.page.home.entry.view.NiuDanEntryPage

object PageFactory : () -> Any {
    override fun invoke(): Any = NiuDanEntryPage()
}
