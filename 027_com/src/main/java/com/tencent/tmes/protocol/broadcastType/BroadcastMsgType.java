/*
 * Maps each downlink business-type number, 1 through 18, to a constant, in both directions.
 * getValue gives the number a constant was built with, and fromValue turns a number read off the
 * wire back into its constant. ADAPTER is built by Wire from this enum and encodes each constant
 * as its getValue number.
 */
package com.tencent.tmes.protocol.broadcastType;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * Business types of the long connection's downlink messages (ExpressMsg.business_type). The
 * backend stand-in's broadcast files name these numbers.
 */
public enum BroadcastMsgType implements WireEnum {
  /**
   * These numbers are part of the wire format. Changing one makes this enum disagree with every
   * message coded with the old number.
   */
  BUSINESS_TYPE_UPDATE_LIVE_INFO(1),
  BUSINESS_TYPE_ROOM_CHAT_NOTIFY(2),
  BUSINESS_TYPE_ROOM_OPERATION_MSG(3),
  BUSINESS_TYPE_ROOM_USERNUM_NOTIFY(4),
  BUSINESS_TYPE_RELOGIN_NOTIFY(5),
  BUSINESS_TYPE_ACTIVITY_PROMOTE_NOTITY(6),
  BUSINESS_TYPE_MESSAGE_BOX_NOTIFY(7),
  BUSINESS_TYPE_JALDEREL_MSG(8),
  BUSINESS_TYPE_MSPEED_UPDATE_SCHEDULE_INFO(9),
  BUSINESS_TYPE_MSPEED_LOTTERY_ACTIVITY_BEGIN_NOTIFY(10),
  BUSINESS_TYPE_MSPEED_LOTTERY_ACTIVITY_RESULT_NOTIFY(11),
  BUSINESS_TYPE_MSPEED_DUILEI_INFO(12),
  BUSINESS_TYPE_MSPEED_GIFT_BROADCAST(13),
  BUSINESS_TYPE_MSPEED_GIFT_WORDDING_BROADCAST(14),
  BUSINESS_TYPE_MSPEED_HONGBAO_ACTIVITY_BROADCAST(15),
  BUSINESS_TYPE_MSPEED_GIFT_ENTRANCE_ACTIVE(16),
  BUSINESS_TYPE_MSPEED_ROOM_MARQUEE_BROADCAST(17),
  BUSINESS_TYPE_MSPEED_TEAM_POPULARITY_MILESTONE(18);

  public static final ProtoAdapter<BroadcastMsgType> ADAPTER = ProtoAdapter.newEnumAdapter(BroadcastMsgType.class);

  private final int value;

  private BroadcastMsgType(int value) {
    this.value = value;
  }

  /**
   * Any number outside 1..18, including 0 and negatives, gives null, so callers must check the
   * result before using it. Each case must stay in step with the constructor value of the same
   * constant, because the two lists are kept separately.
   */
  public static BroadcastMsgType fromValue(int value) {
    switch (value) {
      case 1: return BUSINESS_TYPE_UPDATE_LIVE_INFO;
      case 2: return BUSINESS_TYPE_ROOM_CHAT_NOTIFY;
      case 3: return BUSINESS_TYPE_ROOM_OPERATION_MSG;
      case 4: return BUSINESS_TYPE_ROOM_USERNUM_NOTIFY;
      case 5: return BUSINESS_TYPE_RELOGIN_NOTIFY;
      case 6: return BUSINESS_TYPE_ACTIVITY_PROMOTE_NOTITY;
      case 7: return BUSINESS_TYPE_MESSAGE_BOX_NOTIFY;
      case 8: return BUSINESS_TYPE_JALDEREL_MSG;
      case 9: return BUSINESS_TYPE_MSPEED_UPDATE_SCHEDULE_INFO;
      case 10: return BUSINESS_TYPE_MSPEED_LOTTERY_ACTIVITY_BEGIN_NOTIFY;
      case 11: return BUSINESS_TYPE_MSPEED_LOTTERY_ACTIVITY_RESULT_NOTIFY;
      case 12: return BUSINESS_TYPE_MSPEED_DUILEI_INFO;
      case 13: return BUSINESS_TYPE_MSPEED_GIFT_BROADCAST;
      case 14: return BUSINESS_TYPE_MSPEED_GIFT_WORDDING_BROADCAST;
      case 15: return BUSINESS_TYPE_MSPEED_HONGBAO_ACTIVITY_BROADCAST;
      case 16: return BUSINESS_TYPE_MSPEED_GIFT_ENTRANCE_ACTIVE;
      case 17: return BUSINESS_TYPE_MSPEED_ROOM_MARQUEE_BROADCAST;
      case 18: return BUSINESS_TYPE_MSPEED_TEAM_POPULARITY_MILESTONE;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
