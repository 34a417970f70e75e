// Stands for the DSL's click params (renamed).
package e.c.a.a.a.g0;

public class c {
}
