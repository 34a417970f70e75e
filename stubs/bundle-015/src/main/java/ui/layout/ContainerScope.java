// Stands for the DSL's view container under a readable name.
package ui.layout;

public interface ContainerScope extends e.a.b.a.c.c {
}
