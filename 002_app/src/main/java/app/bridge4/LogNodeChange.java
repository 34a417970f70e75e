/*
 * Passes the string form of a ShadowNode's label to KLog under the owning BridgeOwner's tag when
 * a() runs. The null check means a missing node is logged as null rather than dereferenced.
 */
package app.bridge4;

import app.node.ShadowNode;
import com.tencent.kuikly.core.log.KLog;
import f.n;
import f.t.b.l;
import f.t.c.h_2;

public final class LogNodeChange extends h_2 implements l {
    public final BridgeOwner owner;

    @Override
    public Object a(Object obj) {
        ShadowNode shadowNode = (ShadowNode) obj;
        KLog kLog = KLog.INSTANCE;
        kLog.d(this.owner.tag, String.valueOf(shadowNode != null ? shadowNode.label : null));
        return n.a;
    }

    public LogNodeChange(BridgeOwner bridgeOwner) {
        super(1);
        this.owner = bridgeOwner;
    }
}
