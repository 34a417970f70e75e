// Stands for the DSL's calendar module (renamed to RootNode here): time formatting on the device clock.
package app.module;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class RootNode extends NativeNode {
    @Override
    public String moduleName() {
        return "KRCalendarModule";
    }

    /** A calendar at timeMillis with no pending operations; native turns it into millis. */
    public TimeInfo newCalendar(long timeMillis) {
        return new TimeInfo(this, timeMillis);
    }

    public static final class TimeInfo {
        public final RootNode this$0;
        public final long timeMillis;
        public final java.util.List<Operation> operations = new java.util.ArrayList<>();

        TimeInfo(RootNode module, long timeMillis) {
            this.this$0 = module;
            this.timeMillis = timeMillis;
        }
    }

    public String format(long timeMillis, String format) {
        return new SimpleDateFormat(format, Locale.US).format(new Date(timeMillis));
    }
}
