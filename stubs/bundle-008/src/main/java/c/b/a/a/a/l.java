// Stands in for the renamed DSL ComposeEvent: the events of a composed view.
package c.b.a.a.a;

public class l extends c.b.a.a.a.b0.c_2 {
}
