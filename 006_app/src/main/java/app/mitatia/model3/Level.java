/*
 * Wraps an integer level with equality on that number alone, and exposes a LevelStatus read
 * through a delegate built from AllReceived; the static array supplies the property metadata that
 * each delegate read passes along.
 */
package app.mitatia.model3;

import app.redpacket.page.NDDispatcher;
import app.util3.LazyKt;

import d.r.c.j;
import d.r.c.r;
import d.u.h;

public final class Level {

    public static final h[] delegatedProperties;

    static {
        h[] properties = new h[1];
        j levelStatusProperty = new j(Level.class, "levelStatus",
                "getLevelStatus()Lcom/tencent/tmes/jalderel/page/mitaTia/dispatcher/NDDispatcher$LevelStatus;", 0);
        r.a.a(levelStatusProperty);
        properties[0] = levelStatusProperty;
        delegatedProperties = properties;
    }

    /**
     * Read by getLevelStatus with delegatedProperties[0], so that entry's position must match the
     * order set in the static block.
     */
    public final d.s.b levelStatusDelegate = LazyKt.lazy(NDDispatcher.LevelStatus.AllReceived);
    public final int level;

    public Level(int level) {
        this.level = level;
    }

    public final NDDispatcher.LevelStatus getLevelStatus() {
        return (NDDispatcher.LevelStatus) this.levelStatusDelegate.a(this, delegatedProperties[0]);
    }

    @Override
    public boolean equals(Object obj) {
        // Identity short-circuits to true; otherwise only the level number decides, so the status
        // delegate never affects equality or hashCode.
        return this != obj ? (obj instanceof Level) && this.level == ((Level) obj).level : true;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.level);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Level(level=");
        sb.append(this.level);
        sb.append(")");
        return sb.toString();
    }
}
