/*
 * Empty marker interface; it declares no methods to implement.
 */
package app.jalderel.callback;

public interface FilterCallback {
}
