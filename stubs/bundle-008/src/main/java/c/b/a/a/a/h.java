// Stands in for the renamed DSL Module base.
package c.b.a.a.a;

public abstract class h {
}
