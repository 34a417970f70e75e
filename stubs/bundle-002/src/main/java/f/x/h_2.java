// Stands for kotlin.reflect.KProperty (renamed).
package f.x;

public interface h_2 extends kotlin.reflect.KProperty {
}
