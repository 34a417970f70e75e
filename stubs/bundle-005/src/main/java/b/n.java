// Stands for kotlin.Unit (renamed): a is its one value.
package b;

public final class n {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
