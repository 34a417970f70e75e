/*
 * Main-axis directions; NodeStyle defaults to COLUMN, and FlexNode dirties only on change.
 */
package layout.node;

public enum FlexDirection {
    COLUMN,
    COLUMN_REVERSE,
    ROW,
    ROW_REVERSE
}
