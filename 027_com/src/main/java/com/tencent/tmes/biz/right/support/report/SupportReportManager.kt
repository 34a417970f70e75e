/*
 * Four mutable integer codes, 1 to 4, tell which support panel a report concerns; Java sees them
 * as static fields.
 */
package com.tencent.tmes.biz.right.support.report

import kotlin.jvm.JvmField

object SupportReportManager {

    /* 上报扶持主播面板的类型 */
    @JvmField
    var TYPE_REPORT_HOST_PANEL = 1
    @JvmField
    var TYPE_REPORT_GUEST_PANEL = 2
    @JvmField
    var TYPE_REPORT_ALL_PANEL = 3
    @JvmField
    var TYPE_REPORT_NON_AGAINST_PANEL = 4
}
