/*
 * Sends feedback analytics. report rejects null strings, packs its arguments into one list in a
 * fixed order, and passes the list to DataReporter2 under the event name FeedbackJalderel.
 * FeedbackDetailPage calls it with eventType 0 for the page view and 1 for clicks.
 */
package app.feedback.detail;

import app.jalderel.bridge3.DataReporter2;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackReporter {
    public static final Companion reporter = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Sends one FeedbackJalderel event. All strings must be non-null, and empty strings are
         * allowed.
         */
        public final void report(String roomid, String source, int eventType, String position, String problemDetailsID,
                String clickPosition, String feedbackOption, String feedbackDetails) {
            Intrinsics.checkNotNullParameter(roomid, "roomid");
            Intrinsics.checkNotNullParameter(source, "source");
            Intrinsics.checkNotNullParameter(position, "position");
            Intrinsics.checkNotNullParameter(problemDetailsID, "problemDetailsID");
            Intrinsics.checkNotNullParameter(clickPosition, "clickPosition");
            Intrinsics.checkNotNullParameter(feedbackOption, "feedbackOption");
            Intrinsics.checkNotNullParameter(feedbackDetails, "feedbackDetails");
            // Values are read by position, so the order roomid, source, eventType, position,
            // problemDetailsID, clickPosition, feedbackOption, feedbackDetails must not change.
            // eventType travels boxed as an Integer among the strings.
            List list = CollectionsKt.listOf(new Object[]{roomid, source, Integer.valueOf(eventType), position, problemDetailsID,
                    clickPosition, feedbackOption, feedbackDetails});
            // The trailing false and 4 are passed on to reportDataDefault as they are.
            DataReporter2.reportDataDefault(DataReporter2.instance, "FeedbackJalderel", list, false, 4);
        }
    }
}
