// Stands for the DSL's view attr base (readable name; renamed e.c.a.a.a.i).
package app.view.base;

public class ViewState extends e.c.a.a.a.i {
}
