package app.ralvolia.entry.view;

/**
 * The left entrance's event (written from its callers).
 */
public class PlaceholderLayout extends app.view.base.ComponentEvent {
}
