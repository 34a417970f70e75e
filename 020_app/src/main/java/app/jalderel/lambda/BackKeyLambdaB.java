package app.jalderel.lambda;

import kotlin.Unit;

/**
 * Mutable holder whose fields callers set and read directly.
 */
public final class BackKeyLambdaB {
    public boolean isInsert;
    public b.r.b.a_2<Unit> callback;
    public int index;
    public int count;
}
