/*
 * When c() runs, registers the captured ModuleHolder with the "KRPerformanceModule" module of
 * whichever BridgeOwner OwnerRegistry reports as current. The owner is therefore resolved at call
 * time, not at construction.
 */
package app.bridge4;

import app.core.OwnerRegistry;
import app.node.ModuleNode;
import f.n;
import f.t.b.a;
import f.t.c.h_2;

public final class ModuleRegistrar extends h_2 implements a {
    public final ModuleHolder holder;

    @Override
    public Object c() {
        ((ModuleNode) ((BridgeOwner) OwnerRegistry.instance.current()).getModule("KRPerformanceModule")).register(this.holder);
        return n.a;
    }

    public ModuleRegistrar(ModuleHolder moduleHolder) {
        super(0);
        this.holder = moduleHolder;
    }
}
