/*
 * Encodes a string by handing it to the codec module attached to the currently active pager.
 */
package app.jalderel.bridge5;

import app.bridge4.Pager;
import app.manager.current.PagerContext;
import app.manager.registry.PagerRegistry;
import app.module.BasicNode;
import app.view.base.BaseAccessor;
import kotlin.jvm.internal.Intrinsics;

public final class CodecBridgeModuleAccessor extends BaseAccessor {
    public static final CodecBridgeModuleAccessor INSTANCE = new CodecBridgeModuleAccessor();

    public CodecBridgeModuleAccessor() {
    }

    public final String encode(String string) {
        Intrinsics.checkNotNullParameter(string, "string");
        // The module is looked up again on every call, so the result depends on which pager is
        // current. A module of another type under that name makes the cast throw.
        return ((BasicNode) ((Pager) PagerRegistry.getPager(PagerContext.currentPagerId())).getModule("KRCodecModule")).encode(string);
    }
}
