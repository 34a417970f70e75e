// Subcommands of the long connection's own packets (Wire enum written from its callers).
package com.tencent.tmes.protocol.longConnect;

import com.squareup.wire.WireEnum;

public enum LongConnectSubCmd implements WireEnum {
    SUBCMD_LOGIN(1),
    SUBCMD_HELLO(2),
    SUBCMD_LOGOUT(3);

    private final int value;

    LongConnectSubCmd(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
