/*
 * Two nullable, mutable GiftBean slots, both null until assigned.
 */
package com.tencent.tmes.biz.hengfu

/**
 * 横幅当前播放展示的两条数据
 */
class HengfuShowingData {
    var mData1: GiftBean? = null
    var mData2: GiftBean? = null
}
