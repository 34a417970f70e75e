// Stands for the DSL's composed-view event (readable name).
package app.view.base;

public class ComponentEvent extends e.c.a.a.a.g0.d {
}
