// Stands for kotlin.reflect.KProperty (renamed).
package h.s;

public interface h_2 extends kotlin.reflect.KProperty {
}
