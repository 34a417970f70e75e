/*
 * Sends cheer gift push reports through ReportManager2. The companion's report packs position,
 * action type, push id and content into a list, in that order, and sends it under one fixed event
 * name.
 */
package app.cheer.panel;

import app.bridge5.ReportManager2;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CheerGiftPushLogger {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        /**
         * All three string arguments are checked as non-null. Callers substitute an empty string
         * for any missing value.
         */
        public final void report(String position, int actionType, String pushId, String content) {
            Intrinsics.checkNotNullParameter(position, "position");
            Intrinsics.checkNotNullParameter(pushId, "pushId");
            Intrinsics.checkNotNullParameter(content, "content");
            // The list order sets the report field order. The action type is boxed to an Integer.
            List list = CollectionsKt.listOf(new Object[]{position, Integer.valueOf(actionType), pushId, content});
            ReportManager2.INSTANCE.report("JalderelCheerGiftPush", list, true);
        }
    }
}
