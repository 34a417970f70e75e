/*
 * Wire enum with one constant whose protobuf number is 200; ADAPTER maps between constants and
 * numbers.
 */
package com.tencent.tmes.protocol.broadcast;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum ChannelSourceType implements WireEnum {

    E_CHANNEL_SOURCE_TYPE_MSPEED_SL(200),;

    public static final ProtoAdapter<ChannelSourceType> ADAPTER = ProtoAdapter.newEnumAdapter(ChannelSourceType.class);

    private final int value;

    ChannelSourceType(int value) {
        this.value = value;
    }

    /**
     * Maps a wire number back to its constant; any number other than 200 yields null.
     */
    public static ChannelSourceType fromValue(int value) {
        switch (value) {
            case 200:
                return E_CHANNEL_SOURCE_TYPE_MSPEED_SL;
            default:
                return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }

}
