// Stands for kotlin.sequences.Sequence (renamed).
package h.t;

public interface a<T> extends kotlin.sequences.Sequence<T> {
}
