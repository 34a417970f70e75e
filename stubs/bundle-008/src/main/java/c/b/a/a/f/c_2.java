// Stands in for the renamed DSL enum JustifyContent.
package c.b.a.a.f;

public enum c_2 {
    CENTER, SPACE_BETWEEN
}
