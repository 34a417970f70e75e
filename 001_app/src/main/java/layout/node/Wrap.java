/*
 * Wrapping modes for a node's children; NodeStyle defaults flexWrap to NOWRAP.
 */
package layout.node;

public enum Wrap {
    NOWRAP,
    WRAP
}
