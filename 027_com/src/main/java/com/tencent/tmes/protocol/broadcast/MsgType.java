/*
 * A Wire protobuf enum giving each of seven message kinds a fixed wire number from 0 to 6; the
 * generic adapter turns numbers into constants through fromValue and back through getValue.
 */
package com.tencent.tmes.protocol.broadcast;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum MsgType implements WireEnum {
  kMsgTypeNormaL(0),
  kMsgTypeHotWord(1),
  kMsgTypeSystem(2),
  kMsgTypeWaterArmy(3),
  kMsgTypeLotteryMsg(4),
  kMsgTypeEmojiMsg(5),
  kMsgTypeHotMatchWord(6);

  /**
   * The enum adapter is built from the class, so a number that fromValue maps to null cannot be
   * turned into a constant when decoding.
   */
  public static final ProtoAdapter<MsgType> ADAPTER = ProtoAdapter.newEnumAdapter(MsgType.class);

  private final int value;

  private MsgType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static MsgType fromValue(int value) {
    // Each case must match a constructor argument above; a new constant without a matching case
    // decodes as null.
    switch (value) {
      case 0: return kMsgTypeNormaL;
      case 1: return kMsgTypeHotWord;
      case 2: return kMsgTypeSystem;
      case 3: return kMsgTypeWaterArmy;
      case 4: return kMsgTypeLotteryMsg;
      case 5: return kMsgTypeEmojiMsg;
      case 6: return kMsgTypeHotMatchWord;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
