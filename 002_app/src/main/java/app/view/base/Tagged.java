/*
 * Implemented by types that can report a string tag; ViewProps answers with its manager name.
 */
package app.view.base;

public interface Tagged {
    String getTag();
}
