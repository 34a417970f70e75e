// Stands for the DSL's text view (another readable name; renamed e.c.a.a.m.s0.View): its attr is s0.
package app.widget.text;

public class LabelView extends e.c.a.a.m.s0.View {
}
