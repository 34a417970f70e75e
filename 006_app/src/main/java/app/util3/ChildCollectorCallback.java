package app.util3;

import app.json2.JsonObject;

public final class ChildCollectorCallback extends d.p.c.h implements d.p.b.l {

    public final d.p.b.l callback;

    @Override
    public Object a(Object result) {
        // Only String results become a JsonObject, and any other result, including null, reaches
        // the callback as null. The method always returns false.
        JsonObject jsonObject = ((result != null) && result instanceof String) ? new JsonObject((String) result) : null;
        this.callback.a(jsonObject);
        return false;
    }

    public ChildCollectorCallback(d.p.b.l callback) {
        super(1);
        this.callback = callback;
    }
}
