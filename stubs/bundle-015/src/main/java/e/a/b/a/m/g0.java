// Stands for the DSL's text view (renamed).
package e.a.b.a.m;

public class g0 extends ui.widget.TextView {
}
