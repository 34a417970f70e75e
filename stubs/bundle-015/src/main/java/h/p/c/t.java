// Stands for kotlin.jvm.internal.Ref.ObjectRef (renamed; a is the value).
package h.p.c;

public final class t<T> {
    public T a;
}
