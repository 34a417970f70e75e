// Stands for kotlin.Result's exceptionOrNull (renamed): b(result) = exceptionOrNull, whose JVM name
// (exceptionOrNull-impl) Java cannot call.
package f;

public final class h_2 {
    private h_2() {
    }

    public static Throwable b(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
