// Stands for the DSL's view event base (readable name; renamed e.c.a.a.a.g0.d).
package app.view.base.event;

public class ViewEvent extends e.c.a.a.a.g0.d {
}
