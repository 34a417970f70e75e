/*
 * Main-axis distribution modes; NodeStyle defaults to FLEX_START, dirtied only on change.
 */
package layout.node;

public enum Justify {
    FLEX_START,
    CENTER,
    FLEX_END,
    SPACE_BETWEEN,
    SPACE_AROUND,
    SPACE_EVENLY
}
