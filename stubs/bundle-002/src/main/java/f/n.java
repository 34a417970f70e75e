// Stands for kotlin.Unit (renamed): a is the Unit instance.
package f;

public final class n {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private n() {
    }
}
