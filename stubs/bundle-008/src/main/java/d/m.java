// Stands in for the renamed kotlin.Unit: its one value is Kotlin's.
package d;

public final class m {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
