/*
 * Coarse state: UNAVAILABLE only when the host reports status -1.
 */
package app.base;

public enum NetworkState {
    UNAVAILABLE, AVAILABLE
}
