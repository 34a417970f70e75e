package app.util3;

import app.json2.JsonObject;

public final class ChildCollectorCallback extends d.r.c.h implements d.r.b.l {

    public final d.r.b.l callback;

    @Override
    public Object a(Object result) {
        // Only String results become a JsonObject, and any other result, including null, reaches
        // the callback as null. The method always returns false.
        JsonObject jsonObject = ((result != null) && result instanceof String) ? new JsonObject((String) result) : null;
        this.callback.a(jsonObject);
        return false;
    }

    public ChildCollectorCallback(d.r.b.l callback) {
        super(1);
        this.callback = callback;
    }
}
