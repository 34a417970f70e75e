/*
 * Event subclass that adds no members and behaves exactly as Event.
 */
package app.cheer.panel;

import app.view.base.Event;

public final class CheerGiftPlaceholderPanel extends Event {}
