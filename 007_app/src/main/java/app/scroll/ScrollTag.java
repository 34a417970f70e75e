/*
 * Tag passed to ScrollerView2.setContentOffset, where its toString result is appended to the
 * offset command.
 */
package app.scroll;

public final class ScrollTag {
    @Override
    public String toString() {
        throw null;
    }
}
