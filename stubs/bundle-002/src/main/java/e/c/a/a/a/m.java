// Stands for the DSL's default view event (renamed).
package e.c.a.a.a;

public class m extends app.view.base.ComponentEvent {
}
