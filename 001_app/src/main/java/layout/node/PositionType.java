/*
 * Positioning modes; NodeStyle defaults to RELATIVE, and FlexNode dirties only on change.
 */
package layout.node;

public enum PositionType {
    RELATIVE,
    ABSOLUTE
}
