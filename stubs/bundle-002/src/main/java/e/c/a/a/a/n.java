// Stands for the DSL's composed view base (renamed): H body, I created, h/i attr and event factories, l the attr.
package e.c.a.a.a;

@SuppressWarnings("rawtypes")
public abstract class n extends app.view.base.ComponentView {
}
