// Stands for the DSL's box view event (renamed).
package e.c.a.a.m;

public class u extends e.c.a.a.a.g0.d {
}
