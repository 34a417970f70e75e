/*
 * A plain mutable holder with no logic for one pay-gift send: game, match, team and room ids,
 * sender details, gift id, counts and a hit sequence range.
 */
package com.tencent.tmes.biz.paygift.bean

class SendPayGiftBean(
    var gameid: String,
    var matchid: String,
    var teamid: String,
    var cnt: Int,
    var client_type: Int,
    var avatar: String,
    var nick: String,
    var roomid: String,
    var giftid: String,
    var hit_cnt: Int,
    var vip_level: String,
    var hitid: String,
    var position: Int,
    var begin_hit_seq: Int,
    var end_hit_seq: Int,
    var money_type: Int
)
