/*
 * Maps the wire numbers 1 to 5 to four choice counts and an open kind. ADAPTER encodes each
 * constant by its getValue number, and fromValue returns null for any other number, such as 0 or
 * 6, so callers must check for null.
 */
package com.tencent.tmes.protocol.broadcast;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum LotteryTopicType implements WireEnum {
    kOneChoice(1),

    kTwoChoice(2),

    kThreeChoice(3),

    kFourChoice(4),

    kOpenType(5);

    public static final ProtoAdapter<LotteryTopicType> ADAPTER = ProtoAdapter.newEnumAdapter(LotteryTopicType.class);

    private final int value;

    private LotteryTopicType(int value) {
        this.value = value;
    }

    public static LotteryTopicType fromValue(int value) {
        switch (value) {
            case 1: return kOneChoice;
            case 2: return kTwoChoice;
            case 3: return kThreeChoice;
            case 4: return kFourChoice;
            case 5: return kOpenType;
            default: return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }
}
