// Stands in for the renamed DSL View that boxes a styled child (its attr a c.b.a.a.m.d_2).
package c.b.a.a.m;

public class g extends f {
}
