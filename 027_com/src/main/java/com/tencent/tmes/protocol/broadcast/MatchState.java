/*
 * Maps the numbers 1 to 4 to the states not started, canceled, running and finished. fromValue
 * returns null for any other number, such as 0, so callers must check for null, and ADAPTER
 * encodes each state by its getValue number.
 */
package com.tencent.tmes.protocol.broadcast;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum MatchState implements WireEnum {
    E_MATCH_STATE_NOT_START(1),

    E_MATCH_STATE_CANCELED(2),

    E_MATCH_STATE_RUNNING(3),

    E_MATCH_STATE_FINISHED(4);

    public static final ProtoAdapter<MatchState> ADAPTER = ProtoAdapter.newEnumAdapter(MatchState.class);

    private final int value;

    private MatchState(int value) {
        this.value = value;
    }

    public static MatchState fromValue(int value) {
        switch (value) {
            case 1: return E_MATCH_STATE_NOT_START;
            case 2: return E_MATCH_STATE_CANCELED;
            case 3: return E_MATCH_STATE_RUNNING;
            case 4: return E_MATCH_STATE_FINISHED;
            default: return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }
}
