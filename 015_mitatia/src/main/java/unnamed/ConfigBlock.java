/*
 * Applies a fixed configuration to a ContainerScope receiver. The shared DEFAULT instance (id 0)
 * passes DefaultConfig.INSTANCE to configure, and PRIORITY (id 1) passes PriorityConfig.INSTANCE;
 * both then return m.a.
 */
package unnamed;

import mitatia.prize.view.DefaultConfig;
import mitatia.prize.view.PriorityConfig;
import mitatia.ui.core.BuilderScope;
import mitatia.ui.scope.ContainerScope;

import h.m;
import h.p.c.h_2;
import h.p.c.i;

public final class ConfigBlock extends i implements h.p.b.b {
    public static final ConfigBlock DEFAULT = new ConfigBlock(0);
    public static final ConfigBlock PRIORITY = new ConfigBlock(1);
    /**
     * Chooses the branch in a; values other than 0 and 1 throw NullPointerException.
     */
    public final int $r8$classId;

    public ConfigBlock(int classId) {
        super(1);
        this.$r8$classId = classId;
    }

    @Override // h.p.b.b
    public final Object a(Object receiver) {
        int classId = this.$r8$classId;
        if (classId != 0) {
            if (classId == 1) {
                BuilderScope scope = (ContainerScope) receiver;
                if (scope != null) {
                    scope.configure(PriorityConfig.INSTANCE);
                    return m.a;
                }
                // A null receiver is passed by name to h_2.a and then a NullPointerException is
                // thrown.
                h_2.a("receiver$0");
                throw null;
            }
            throw null;
        }
        BuilderScope defaultScope = (ContainerScope) receiver;
        if (defaultScope != null) {
            defaultScope.configure(DefaultConfig.INSTANCE);
            return m.a;
        }
        h_2.a("receiver$0");
        throw null;
    }
}
