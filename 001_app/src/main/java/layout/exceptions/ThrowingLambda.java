package layout.exceptions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Every call to invoke() throws; it never returns a value.
 */
public final class ThrowingLambda extends Lambda implements Function0 {
    public final String message;

    @Override
    public Object invoke() {
        // A plain RuntimeException, not LayoutException or ConfigException.
        throw new RuntimeException(this.message);
    }

    public ThrowingLambda(String str) {
        super(0);
        this.message = str;
    }
}
