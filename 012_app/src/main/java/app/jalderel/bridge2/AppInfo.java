/*
 * Attribute object with no members of its own; EventCallback creates it.
 */
package app.jalderel.bridge2;

import app.jalderel.render.ui.ViewState;

public final class AppInfo extends ViewState {
}
