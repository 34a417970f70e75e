package app.base;

/** The host's network status: networkStatus -1 none, 0 unknown, 1 wifi, 2 mobile. */
public enum NetworkStatus {
    UNAVAILABLE, UNKNOWN, WIFI, MOBILE
}
