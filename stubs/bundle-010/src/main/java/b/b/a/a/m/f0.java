// Stands for the DSL's text event (014's renaming).
package b.b.a.a.m;

public class f0 extends b.b.a.a.a.b0.c_2 {
}
