// Stands for the DSL core's APNG events (renamed), e.g. "animationEnd".
package a.b.a.a.l;

import com.tencent.kuikly.core.base.Event;

public class b_2 extends Event {
}
