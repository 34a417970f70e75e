/*
 * Empty PluginHost subclass that serves as the image view's event object.
 */
package app.jalderel.lambda;

import app.view.event.PluginHost;

public final class KRImageViewAttributes extends PluginHost {
}
