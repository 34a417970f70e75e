// Stands in for the renamed DSL enum FlexDirection.
package c.b.a.a.f;

public enum b {
    ROW
}
