// Stands for kotlin.Unit (renamed): a is its instance.
package h;

public final class m {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
