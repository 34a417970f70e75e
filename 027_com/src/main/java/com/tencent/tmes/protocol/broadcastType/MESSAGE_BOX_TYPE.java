package com.tencent.tmes.protocol.broadcastType;

/** Kinds of message-box items (the kind the room handles). */
public enum MESSAGE_BOX_TYPE {
    E_MSPEED_MESSAGE_TYPE_BADGE_CHANGE(1);

    private final int value;

    MESSAGE_BOX_TYPE(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
