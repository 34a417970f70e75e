/*
 * Maps the wire numbers 1 to 3 to lottery kinds. ADAPTER writes each constant's getValue number,
 * and fromValue returns null for any number outside 1 to 3, so a caller decoding an unlisted kind
 * receives null, not an exception.
 */
package com.tencent.tmes.protocol.broadcast;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum LotteryType implements WireEnum {
    kGuessCoin(1),

    kVirtualItem(2),

    kEntity(3);

    public static final ProtoAdapter<LotteryType> ADAPTER = ProtoAdapter.newEnumAdapter(LotteryType.class);

    private final int value;

    private LotteryType(int value) {
        this.value = value;
    }

    public static LotteryType fromValue(int value) {
        switch (value) {
            case 1: return kGuessCoin;
            case 2: return kVirtualItem;
            case 3: return kEntity;
            default: return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }
}
