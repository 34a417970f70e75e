/*
 * Contract for objects that can report a pager id string.
 */
package app.util3;

public interface Taggable {
    String getPagerId();
}
