// Stands for the DSL's attr of an animated view under a readable name.
package ui.widget;

public class AnimatedAttr extends e.a.b.a.a.n {
}
