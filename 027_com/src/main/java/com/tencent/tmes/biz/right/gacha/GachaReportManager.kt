/*
 * Sends gacha analytics events. Each static method maps one user action or exposure to a fixed
 * event name and passes it to the shared ReportManager instance with a false flag and an ordered
 * list of string fields. Every event starts with openId and partition. Integer arguments become
 * strings by concatenation, so their order in the array is what the receiver gets.
 */
package com.tencent.tmes.biz.right.gacha

import com.tencent.tmes.report.ReportManager

object GachaReportManager {
    /**
     * The tab values 0, 1 and 2 match the tabIndex codes documented on reportGachaPanelShow.
     */
    const val GACHA_TAB_TYPE_TOP: Int = 0
    const val GACHA_TAB_TYPE_LEFT: Int = 1
    const val GACHA_TAB_TYPE_RIGHT: Int = 2
    const val GACHA_COIN_TYPE_CURRENT: Int = 0
    const val GACHA_COIN_TYPE_LAST: Int = 1

    /**
     * 扭蛋入口曝光
     */
    @JvmStatic
    fun reportGachaEntranceDisplay(openId: String?, partition: String?) {
        ReportManager.getInstance().commonReportFun(
            "MitatiaEntranceDisplay",
            false,
            *arrayOf<String?>(openId, partition)
        )
    }

    /**
     * 扭蛋入口点击
     */
    @JvmStatic
    fun reportGachaEntranceClick(openId: String?, partition: String?) {
        ReportManager.getInstance().commonReportFun(
            "MitatiaEntranceClick",
            false,
            *arrayOf<String?>(openId, partition)
        )
    }

    /**
     * 扭蛋机浮层内部曝光
     * @param tabIndex 0 - 顶部tab 1 - 扭蛋机左边button 2 - 扭蛋机右边button
     */
    @JvmStatic
    fun reportGachaPanelShow(openId: String?, partition: String?, tabIndex: Int) {
        ReportManager.getInstance().commonReportFun(
            "MitatiaPanelShow",
            false,
            *arrayOf<String?>(openId, partition, "" + tabIndex)
        )
    }

    /**
     * 点击领取扭币入口
     */
    @JvmStatic
    fun reportGachaRecvClick(openId: String?, partition: String?, type: Int, tabIndex: Int?) {
        // A null tabIndex reaches the report as the literal text "null", because string
        // concatenation renders null that way.
        ReportManager.getInstance().commonReportFun(
            "NiudanbiReceiveClick",
            false,
            *arrayOf<String?>(openId, partition, "" + type, "" + tabIndex)
        )
    }

    /**
     * 扭蛋机左右切换
     */
    @JvmStatic
    fun reportGashaponTabClick(openId: String?, partition: String?, type: Int, from: Int, to: Int) {
        // from and to are sent as two separate fields after type, so switching from 1 to 2 sends
        // "1" then "2".
        ReportManager.getInstance().commonReportFun(
            "NiudanjiChangeClick",
            false,
            *arrayOf<String?>(openId, partition, "" + type, "" + from, "" + to)
        )
    }

    /**
     * 点击扭蛋机上的抽奖button
     */
    @JvmStatic
    fun reportGachaButtonClick(openId: String?, partition: String?, tabIndex: Int) {
        ReportManager.getInstance().commonReportFun(
            "NiudanjiLotteryClick",
            false,
            *arrayOf<String?>(openId, partition, "" + tabIndex)
        )
    }
}
