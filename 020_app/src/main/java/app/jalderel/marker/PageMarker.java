/*
 * Declares an empty marker interface with no methods, for types to implement.
 */
package app.jalderel.marker;

public interface PageMarker {
}
