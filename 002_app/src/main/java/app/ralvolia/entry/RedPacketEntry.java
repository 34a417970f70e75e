/*
 * Reports red packet entry events. The static reporter takes four caller strings, adds a layout
 * variant, and sends them as one event list to ReportManager2. The variant is fixed once, when the
 * class loads.
 */
package app.ralvolia.entry;

import app.bridge5.ReportManager2;
import app.jalderel.bridge5.UiInfo;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RedPacketEntry {

    /**
     * Holds "2" if UiInfo reports full screen when the class loads, otherwise "1". Being static
     * final, it keeps that value even if the screen mode changes later.
     */
    public static final String variant;

    static {
        variant = UiInfo.companion.getInstance().isFullScreen() ? "2" : "1";
    }


    public static final EntryReporter reporter = new EntryReporter(null);

    public static final class EntryReporter {
        public EntryReporter(DefaultConstructorMarker marker) {
        }

        /**
         * Rejects a null in any argument. Then it sends the list [type, showScene, pushID, status,
         * variant], in that order, under a fixed event name with the flag true.
         */
        public final void report(String type, String showScene, String pushID, String status) {
            Intrinsics.checkNotNullParameter(type, "type");
            Intrinsics.checkNotNullParameter(showScene, "showScene");
            Intrinsics.checkNotNullParameter(pushID, "pushID");
            Intrinsics.checkNotNullParameter(status, "status");
            List<String> eventArgs = CollectionsKt.listOf(
                    new String[]{
                            type,
                            showScene,
                            pushID,
                            status,
                            variant
                    });
            ReportManager2.INSTANCE.report("JalderelRalvoLiaReceiveEntryJalderel", eventArgs, true);

        }
    }
}
