/*
 * Declares a view with the native name KRView. It pairs a BackKeyLambdaA attribute object with a
 * BackKeyLambdaB event object, and whether it renders follows needRenderView().
 */
package app.jalderel.lambda;

import app.util.MarginStyle;
import app.util.ViewContainer;
import app.view.event.PluginHost;

public final class BackKeyLambdaC extends ViewContainer {
    @Override
    public MarginStyle createAttr() {
        return new BackKeyLambdaA();
    }

    @Override
    public boolean isRenderView() {
        return needRenderView();
    }

    @Override
    public PluginHost createEvent() {
        return new BackKeyLambdaB();
    }

    @Override
    public String viewName() {
        return "KRView";
    }
}
