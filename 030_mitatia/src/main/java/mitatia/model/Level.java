/*
 * Pairs a fixed level number with an observable status that starts as AllReceived. The view model
 * rewrites the status on each refresh. Text form, hash and equality use only the number, so two
 * Level objects with the same number are equal whatever their status.
 */
package mitatia.model;

import b.b.a.a.a.i;

import c.p.c.k;
import c.p.c.t;
import c.s.h;

import mitatia.state.MitaTiaBase;

public final class Level {
    /**
     * One entry, at index 0, which is passed alongside status on every read or write of the
     * level's status.
     */
    public static final h[] levelProperties;

    static {
        k levelStatusProperty = new k(t.a(Level.class), "levelStatus", "getLevelStatus()Lcom/tencent/tmes/jalderel/page/mitaTia/dispatcher/NDDispatcher$LevelStatus;");
        t.a.a(levelStatusProperty);
        levelProperties = new h[]{levelStatusProperty};
    }

    public final int level;
    public final c.q.a status = i.b(MitaTiaBase.LevelStatus.AllReceived);

    public Level(int level) {
        this.level = level;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Level(level=");
        sb.append(this.level);
        sb.append(')');
        return sb.toString();
    }

    public int hashCode() {
        return this.level;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        boolean isLevel = other instanceof Level;
        if (!isLevel) {
            return false;
        }
        int ownLevel = this.level;
        // isLevel is already known to be true here, so otherLevel is non-null. The status is never
        // compared.
        Level otherLevel = isLevel ? (Level) other : null;
        if (otherLevel == null || ownLevel != otherLevel.level) {
            return false;
        }
        return true;
    }
}
