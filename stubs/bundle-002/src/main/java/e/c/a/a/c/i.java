// Stands for the DSL's loop item container (renamed): where a list's item builder adds the item's views.
package e.c.a.a.c;

public interface i extends c {
}
