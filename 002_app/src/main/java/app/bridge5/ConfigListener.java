/*
 * Empty marker type for the listener that ConfigManager notifies once config has loaded.
 */
package app.bridge5;

public interface ConfigListener {
}
