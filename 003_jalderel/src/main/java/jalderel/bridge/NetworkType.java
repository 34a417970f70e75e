/*
 * Network states, ordered so that each ordinal equals its constructor value plus one.
 */
package jalderel.bridge;

public enum NetworkType {
    UNKNOWN(-1),
    UNAVAILABLE(0),
    WIFI(1),
    WWAN(2);
    
    NetworkType(int value) {
    }
}
