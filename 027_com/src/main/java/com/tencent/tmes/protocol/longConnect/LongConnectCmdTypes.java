// Command of the long connection's own packets (Wire enum written from its callers).
package com.tencent.tmes.protocol.longConnect;

import com.squareup.wire.WireEnum;

public enum LongConnectCmdTypes implements WireEnum {
    CMD_LONG_CONNECT(28673);

    private final int value;

    LongConnectCmdTypes(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
