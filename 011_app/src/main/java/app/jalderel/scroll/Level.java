/*
 * Pairs a level number with a levelStatus delegate that starts at AllReceived; identity, hashing
 * and text use only the number.
 */
package app.jalderel.scroll;

import b.b.a.a.a.j;
import mitatia.prize.status.MitaTiaState;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class Level {
    public static final KProperty[] $$delegatedProperties;
    public final int level;
    /**
     * Its value is reached through the property reference at index 0 of $$delegatedProperties.
     */
    public final ReadWriteProperty levelStatus$delegate;

    public Level(int i) {
        this.level = i;
        this.levelStatus$delegate = j.b(MitaTiaState.LevelStatus.AllReceived);
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Level) {
                Level level = (Level) other;
                // levelStatus plays no part in equality, so two Levels with the same number but
                // different status are equal.
                if (this.level == level.level) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The number itself is the hash, which keeps it consistent with equals comparing only that
        // number.
        return this.level;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Level(level=");
        sb.append(this.level);
        sb.append(")");
        return sb.toString();
    }

    static {
        $$delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(Level.class), "levelStatus", "getLevelStatus()Lcom/example/app/jalderel/page/mitaTia/dispatcher/NDDispatcher$LevelStatus;"))};
    }
}
