package com.tencent.tmes.biz.player

/**
 * Reordering these constants changes their ordinal values and compareTo results.
 */
enum class ExpectPlayerState {
    //还未定义
    STATE_NONE,

    //初始化完成
    STATE_INIT,

    //播放
    STATE_PLAY,

    //暂停
    STATE_PAUSE,

    //进出后台
    STATE_RESUME,

    //播放结束，回退列表
    STATE_STOP,

    //退出页面
    STATE_RELEASE,

    //重新进入房间
    STATE_REOPEN
}
