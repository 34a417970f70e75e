/*
 * Marker interface with no methods, the type of FlexNode's context field.
 */
package layout.node;

public interface NodeContext {}
