/*
 * Alignment choices; NodeStyle defaults alignItems to STRETCH and alignSelf to AUTO.
 */
package layout.node;

public enum Align {
    AUTO,
    FLEX_START,
    CENTER,
    FLEX_END,
    STRETCH
}
