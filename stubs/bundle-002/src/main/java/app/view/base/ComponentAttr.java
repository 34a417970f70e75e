// Stands for the DSL's composed-view attr (readable name).
package app.view.base;

public class ComponentAttr extends e.c.a.a.a.i {
}
