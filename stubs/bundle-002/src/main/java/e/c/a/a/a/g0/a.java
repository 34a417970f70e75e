// Stands for the DSL's animation completion params (renamed).
package e.c.a.a.a.g0;

public class a {
}
