// Stands for kotlin.Result (renamed): c is its companion, b(result) = exceptionOrNull.
package f;

public final class h_2 {
    public static final a c = new a();

    private h_2() {
    }

    public static Throwable b(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }

    public static final class a {
    }
}
