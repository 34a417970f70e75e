/*
 * Layout direction values; NodeStyle starts each node's direction at INHERIT.
 */
package layout.node;

public enum Direction {
    INHERIT,
    LTR,
    RTL
}
