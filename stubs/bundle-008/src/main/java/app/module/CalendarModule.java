// Stands in for the DSL's calendar module: a calendar at a time (0: now), its time in ms after its changes, and date formatting.
package app.module;

import c.b.a.a.i.b.a.c_2;
import com.tencent.kuikly.core.pager.Pager;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CalendarModule extends com.tencent.kuikly.core.module.Module {
    public CalendarModule(Pager pager) {
        super(pager, "KRCalendarModule");
    }

    public static class TimeResult {
        private final CalendarModule owner;
        public final long timeMillis;
        public final List<Operation> operations = new ArrayList<>();

        TimeResult(CalendarModule owner, long timeMillis) {
            this.owner = owner;
            this.timeMillis = timeMillis;
        }

        public CalendarModule getOwner() {
            return owner;
        }
    }

    public Object fetchTimeResult(long timeMillis) {
        return new TimeResult(this, timeMillis);
    }

    public String formatTime(long timeMillis, String format) {
        return new SimpleDateFormat(format).format(new Date(timeMillis));
    }

    /** method_get_time_in_millis: the calendar's time (0: now) after its add/set operations. */
    String call(String method, String params) {
        // The method name is ignored, and the time is worked out here with java.util.Calendar,
        // where Kuikly's calendar module asks the host for it.
        c_2 json = new c_2(params);
        Calendar calendar = Calendar.getInstance();
        long millis = json.optLong("timeMillis");
        if (millis != 0) calendar.setTimeInMillis(millis);
        c.b.a.a.i.b.a.a ops = new c.b.a.a.i.b.a.a(json.optString("operations", "[]"));
        for (Object text : ops.list) {
            c_2 op = new c_2(text.toString());
            if ("add".equals(op.optString("opt"))) calendar.add(op.optInt("field"), op.optInt("value"));
            else calendar.set(op.optInt("field"), op.optInt("value"));
        }
        return String.valueOf(calendar.getTimeInMillis());
    }
}
