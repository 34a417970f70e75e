// Stands for the DSL's image box under a readable name.
package ui.widget;

public class BoxView extends e.a.b.a.m.l {
}
