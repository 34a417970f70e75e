// Stands for the DSL core's view container (renamed): a page or box that children are added to.
package a.b.a.a.a;

public interface z {
}
