/*
 * Single-constant command enum: fromValue(4151) returns CMD_MSPEED_LOTTERY, every other number
 * returns null, and ADAPTER encodes the constant by its getValue number.
 */
package com.tencent.tmes.protocol.broadcast;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum Lottery_CMD implements WireEnum {
    CMD_MSPEED_LOTTERY(4151);

    public static final ProtoAdapter<Lottery_CMD> ADAPTER = ProtoAdapter.newEnumAdapter(Lottery_CMD.class);

    private final int value;

    private Lottery_CMD(int value) {
        this.value = value;
    }

    public static Lottery_CMD fromValue(int value) {
        switch (value) {
            case 4151: return CMD_MSPEED_LOTTERY;
            default: return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }
}
