/*
 * Adapts a one-argument callback so it receives a JsonObject built from a String result.
 */
package app.util3;

import app.json2.JsonObject;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChildCollectorCallback extends Lambda implements Function1 {

    public final Function1 callback;

    @Override
    public Object invoke(Object result) {
        // Any non-String result, including null, passes null to the wrapped callback.
        JsonObject jsonObject = ((result != null) && result instanceof String) ? new JsonObject((String) result) : null;
        this.callback.invoke(jsonObject);
        // Returns false whatever the callback did.
        return false;
    }

    public ChildCollectorCallback(Function1 callback) {
        super(1);
        this.callback = callback;
    }
}
