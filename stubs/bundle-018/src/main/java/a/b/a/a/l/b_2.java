// Stands for the DSL core's APNG events (renamed), e.g. "animationEnd".
package a.b.a.a.l;

public class b_2 extends a.b.a.a.a.c0.c {
}
