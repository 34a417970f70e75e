// Stands in for the DSL's view container as the receiver of a composed view's body (PageStateBase carries it).
package app.util;

public interface ContainerNode<A, E> {
}
