/*
 * Acts as an element whose key is TaskHandle.KEY, and at construction passes itself to
 * parentContext.a, keeping the result as childContext, which a() returns.
 */
package app.coroutine;

import app.util.UtilsKt;

import b.r.b.p;
import b.r.c.g;

public class ScopedContext implements TaskHandle, b.q.b_2, ContextOwner {
    public final b.q.d childContext;

    public final b.q.d.b_2 b() {
        return TaskHandle.KEY;
    }

    @Override
    public final b.q.d a() {
        return this.childContext;
    }

    @Override
    public void a(Object result) {
    }

    @Override
    public b.q.d.a_2 b(b.q.d.b_2 key) {
        g.d(key, "key");
        // The two key-taking methods mirror each other: this one returns this on a key match, the
        // removal-style one below returns this on a mismatch.
        return g.a(b(), key) ? this : null;
    }

    @Override
    public Object a(Object initial, p operation) {
        g.d(operation, "operation");
        return operation.a(initial, this);
    }

    @Override
    public b.q.d a(b.q.d context) {
        g.d(context, "context");
        return UtilsKt.plusContext(this, context);
    }

    @Override
    public b.q.d a(b.q.d.b_2 key) {
        g.d(key, "key");
        return g.a(b(), key) ? b.q.f.c : this;
    }

    public ScopedContext(b.q.d parentContext, boolean active) {
        g.d(parentContext, "parentContext");
        // The constructor passes this before childContext is assigned, so that field is still null
        // while parentContext.a runs.
        this.childContext = parentContext.a(this);
    }
}
