// Stands for kotlin.properties.ReadWriteProperty (renamed): the type of a page's delegated properties.
package b.q;

public interface b_2 {
}
