// Stands for the DSL's div view under a readable name.
package ui.widget;

public class LayoutView extends e.a.b.a.m.h_2 {
}
