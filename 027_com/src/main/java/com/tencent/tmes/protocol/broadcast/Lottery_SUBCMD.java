/*
 * Single-constant subcommand enum: fromValue(1) returns SUBCMD_GET_MSPEED_LOTTERY_AWARD, any other
 * number returns null, and ADAPTER encodes the constant by its getValue number.
 */
package com.tencent.tmes.protocol.broadcast;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum Lottery_SUBCMD implements WireEnum {
    SUBCMD_GET_MSPEED_LOTTERY_AWARD(1);

    public static final ProtoAdapter<Lottery_SUBCMD> ADAPTER = ProtoAdapter.newEnumAdapter(Lottery_SUBCMD.class);

    private final int value;

    private Lottery_SUBCMD(int value) {
        this.value = value;
    }

    public static Lottery_SUBCMD fromValue(int value) {
        switch (value) {
            case 1: return SUBCMD_GET_MSPEED_LOTTERY_AWARD;
            default: return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }
}
