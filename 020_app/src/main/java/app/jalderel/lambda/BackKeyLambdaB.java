/*
 * Bare holder of an insert flag, a no-argument callback, an index and a count.
 */
package app.jalderel.lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackKeyLambdaB {
    public boolean isInsert;
    public Function0<Unit> callback;
    public int index;
    public int count;
}
