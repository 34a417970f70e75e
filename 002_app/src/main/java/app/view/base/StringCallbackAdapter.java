/*
 * Adapts a JSON callback to a function taking any object. A String result is wrapped in a
 * JsonObject. Any other value, including null, reaches the callback as null.
 */
package app.view.base;

import app.model.json.JsonObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StringCallbackAdapter extends Lambda implements Function1<Object, Object> {
    public final Function1<? super JsonObject, Unit> $callback;

    public StringCallbackAdapter(Function1<? super JsonObject, Unit> callback) {
        super(1);
        this.$callback = callback;
    }

    @Override
    public Object invoke(Object obj) {
        deliver(obj);
        // The result is always false, whatever the callback does.
        return false;
    }

    public final void deliver(Object obj) {
        JsonObject jsonObject = (obj == null || !(obj instanceof String)) ? null : new JsonObject((String) obj);
        this.$callback.invoke(jsonObject);
    }
}
