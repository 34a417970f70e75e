// Stands for the DSL core's flex alignment (renamed).
package a.b.a.a.e;

public enum a_2 {
    AUTO, FLEX_START, CENTER, FLEX_END, STRETCH
}
