// Stands for the DSL's event of an animated view under a readable name.
package ui.widget;

public class AnimatedViewEvent extends e.a.b.a.a.j0.e_2 {
}
