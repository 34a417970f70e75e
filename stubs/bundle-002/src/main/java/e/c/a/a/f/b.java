// Stands for the DSL's flex direction (renamed).
package e.c.a.a.f;

public enum b {
    ROW, ROW_REVERSE, COLUMN, COLUMN_REVERSE
}
