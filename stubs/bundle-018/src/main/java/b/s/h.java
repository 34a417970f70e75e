// Stands for kotlin.reflect.KProperty (renamed).
package b.s;

public interface h {
}
