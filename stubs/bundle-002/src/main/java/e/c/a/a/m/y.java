// Stands for the DSL's image event (renamed): click and animation completion handlers, as the event base.
package e.c.a.a.m;

public class y extends e.c.a.a.a.g0.d {
}
