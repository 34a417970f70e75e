// Stands in for the renamed DSL enum of a condition view's kind (VIF: shown while its condition holds).
package c.b.a.a.c;

public enum a {
    VIF
}
