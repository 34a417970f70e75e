/*
 * Provides two shared one-argument functions that take a ListView3 receiver, apply AnimationStart
 * or AnimationEnd to it, and return Unit; the id fixed at construction picks which.
 */
package unnamed;

import app.client.lib.core.render.AnimationEnd;
import app.client.lib.core.render.AnimationStart;
import app.jalderel.render.ui.ListView3;
import app.util3.Element;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CacheModeSetter extends Lambda implements Function1 {
    /**
     * Id 0: invoke applies AnimationStart to its argument.
     */
    public static final CacheModeSetter DISABLED = new CacheModeSetter(0);
    /**
     * Id 1: invoke applies AnimationEnd to its argument.
     */
    public static final CacheModeSetter ENABLED = new CacheModeSetter(1);
    public final int $r8$classId;

    // $r8$classId selects which of the merged lambda bodies runs
    @Override
    public final Object invoke(Object obj) {
        int i = this.$r8$classId;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            // A non-ListView3 argument fails this cast, and a null one is rejected by the
            // parameter check before apply runs.
            Element element = (ListView3) obj;
            Intrinsics.checkParameterIsNotNull(element, "receiver$0");
            element.apply(AnimationEnd.INSTANCE);
            return Unit.INSTANCE;
        }
        Element element = (ListView3) obj;
        Intrinsics.checkParameterIsNotNull(element, "receiver$0");
        element.apply(AnimationStart.INSTANCE);
        return Unit.INSTANCE;
    }

    public CacheModeSetter(int i) {
        // Arity 1 is passed to Lambda to match Function1.
        super(1);
        this.$r8$classId = i;
    }
}
