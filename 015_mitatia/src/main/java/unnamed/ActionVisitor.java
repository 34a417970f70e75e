/*
 * Applies a fixed scope configuration to an ElementScope receiver. The shared NORMAL instance (id
 * 0) passes NormalScopeConfig.INSTANCE to configure, and PRIORITY (id 1) passes
 * PriorityScopeConfig.INSTANCE; both then return m.a.
 */
package unnamed;

import mitatia.ui.core.BuilderScope;
import mitatia.ui.scope.ElementScope;
import mitatia.ui.scope.NormalScopeConfig;
import mitatia.ui.scope.PriorityScopeConfig;

import h.m;
import h.p.c.h_2;
import h.p.c.i;

public final class ActionVisitor extends i implements h.p.b.b {
    public static final ActionVisitor NORMAL = new ActionVisitor(0);
    public static final ActionVisitor PRIORITY = new ActionVisitor(1);
    /**
     * Selects the branch taken in a; only 0 and 1 are handled, and any other value throws
     * NullPointerException.
     */
    public final int $r8$classId;

    public ActionVisitor(int classId) {
        super(1);
        this.$r8$classId = classId;
    }

    @Override // h.p.b.b
    public final Object a(Object receiver) {
        int classId = this.$r8$classId;
        if (classId != 0) {
            if (classId == 1) {
                BuilderScope scope = (ElementScope) receiver;
                if (scope != null) {
                    scope.configure(PriorityScopeConfig.INSTANCE);
                    return m.a;
                }
                // A null receiver goes to h_2.a with the name receiver$0, followed by a
                // NullPointerException.
                h_2.a("receiver$0");
                throw null;
            }
            throw null;
        }
        BuilderScope normalScope = (ElementScope) receiver;
        if (normalScope != null) {
            normalScope.configure(NormalScopeConfig.INSTANCE);
            return m.a;
        }
        h_2.a("receiver$0");
        throw null;
    }
}
