// Stands in for the renamed kotlin.LazyThreadSafetyMode.
package d;

public enum e {
    SYNCHRONIZED, PUBLICATION, NONE;

    public kotlin.LazyThreadSafetyMode mode() {
        return kotlin.LazyThreadSafetyMode.valueOf(name());
    }
}
