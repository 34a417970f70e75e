// Stands for kotlin.Unit (renamed): a is its one value.
package b;

public final class m {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
