/*
 * Describes one lottery tab: a fixed level number plus a levelStatus that is read and written
 * through a delegate. delegatedProperties[0] is the property reference passed on each access.
 * Equality and hashing use level only, so two tabs with the same number but different statuses are
 * equal.
 */
package app.mitatia.model2;

import app.mitatia.panel.MitaTiaBaseState;
import app.util2.i;

import c.p.c.j;
import c.p.c.q;
import c.s.h;

public final class LotteryLevel {
    // property references passed to the delegates
    public static final h[] delegatedProperties;
    public final int level;
    public final c.q.b_2 levelStatus;

    static {
        // Holds one entry only, and MitaTiaLottery reads and writes levelStatus with index 0.
        h[] properties = new h[1];
        j levelStatusRef = new j(LotteryLevel.class, "levelStatus",
                "getLevelStatus()Lcom/tencent/tmes/jalderel/page/mitaTia/dispatcher/NDDispatcher$LevelStatus;", 0);
        q.a.a(levelStatusRef);
        properties[0] = levelStatusRef;
        delegatedProperties = properties;
    }

    public LotteryLevel(int level) {
        this.level = level;
        // Starts as AllReceived until MitaTiaLottery assigns the computed status.
        levelStatus = i.b(MitaTiaBaseState.LotteryTabStatus.AllReceived);
    }

    @Override
    public String toString() {
        return "Level(" +
                "level=" + level +
                ')';
    }

    /**
     * 仅比较level
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof LotteryLevel
                && level == ((LotteryLevel)other).level;
    }

    @Override
    public int hashCode() {
        return Integer.valueOf(level).hashCode();
    }
}
