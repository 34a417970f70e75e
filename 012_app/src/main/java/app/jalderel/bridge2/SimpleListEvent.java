/*
 * Event object with no members of its own, created by EventCallback's createEvent.
 */
package app.jalderel.bridge2;

import app.jalderel.render.ui.ListViewState;

public final class SimpleListEvent extends ListViewState {
}
