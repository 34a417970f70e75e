/*
 * Empty interface that declares no members, so implementing it adds no behaviour.
 */
package app.bridge4;

public interface Marker {
}
