/*
 * PluginHost that adds one handler field, which LineBreakMarginAction calls with null.
 */
package app.jalderel.view;

import app.view.event.PluginHost;

public class ClickCallbackHolder extends PluginHost {
    public b.r.b.l<Object, b.n> handler;
}
