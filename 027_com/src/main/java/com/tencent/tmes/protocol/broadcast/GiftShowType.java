/*
 * Wire enum of four constants with wire values 1 to 4. fromValue maps a wire number back to its
 * constant and returns null for any other number, including 0.
 */
package com.tencent.tmes.protocol.broadcast;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum GiftShowType implements WireEnum {
    kChat(1),
    kChatAndDanmu(2),
    kChatAndDanmuAndBanner(3),
    kChatAndBanner(4);
    
    /**
     * The adapter is built from the enum class and encodes each constant as the number returned by
     * getValue().
     */
    public static final ProtoAdapter<GiftShowType> ADAPTER = ProtoAdapter.newEnumAdapter(GiftShowType.class);
    private final int value;

    private GiftShowType(int i) {
        this.value = i;
    }

    public static GiftShowType fromValue(int i) {
        if (i == 1) {
            return kChat;
        }
        if (i == 2) {
            return kChatAndDanmu;
        }
        if (i == 3) {
            return kChatAndDanmuAndBanner;
        }
        if (i != 4) {
            return null;
        }
        return kChatAndBanner;
    }

    @Override
    public int getValue() {
        return this.value;
    }
}
