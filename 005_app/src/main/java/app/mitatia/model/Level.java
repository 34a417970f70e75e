/*
 * Holds a level number with an observable levelStatus delegate that starts at
 * LevelStatus.AllReceived. Equality, hashing and the text form use only the level number, so two
 * Levels with different statuses compare equal.
 */
package app.mitatia.model;

import app.mitatia.dispatcher.MitaTiaStateBase;
import app.text.StringBuilderFactory;
import app.util.MiscUtilKt;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class Level {
    /**
     * The single handle for the levelStatus delegate, used as index 0 whenever that delegate is
     * read or written.
     */
    public static final KProperty<?>[] delegatedProperties;
    public final int level;
    public final ReadWriteProperty levelStatusDelegate;

    // Property references for the delegated properties.
    static {
        KProperty<?>[] properties = new KProperty<?>[1];
        MutablePropertyReference1Impl levelStatusRef = new MutablePropertyReference1Impl(Level.class, "levelStatus",
                "getLevelStatus()Lcom/tencent/tmes/jalderel/page/mitaTia/dispatcher/NDDispatcher$LevelStatus;", 0);
        Reflection.mutableProperty1(levelStatusRef);
        properties[0] = levelStatusRef;
        delegatedProperties = properties;
    }

    public Level(int level) {
        this.level = level;
        this.levelStatusDelegate = MiscUtilKt.toObservable(MitaTiaStateBase.LevelStatus.AllReceived);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        Level level2 = other instanceof Level ? (Level) other : null;
        // Any object that is not a Level, including null, compares unequal.
        return level2 != null && this.level == level2.level;
    }

    @Override
    public int hashCode() {
        // Consistent with equals, which also compares the level number alone.
        return Integer.hashCode(this.level);
    }

    @Override
    public String toString() {
        return StringBuilderFactory.create("Level(level=").append(this.level).append(")").toString();
    }
}
