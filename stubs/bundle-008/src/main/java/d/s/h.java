// Stands in for the renamed kotlin.reflect.KProperty.
package d.s;

@SuppressWarnings("rawtypes")
public interface h extends kotlin.reflect.KProperty {
}
