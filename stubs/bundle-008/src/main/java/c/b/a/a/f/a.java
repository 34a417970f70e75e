// Stands in for the renamed DSL enum Align (alignItems).
package c.b.a.a.f;

public enum a {
    CENTER
}
