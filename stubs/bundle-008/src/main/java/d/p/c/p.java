// Stands in for the renamed kotlin.jvm.internal.Ref.ObjectRef: a holds the value.
package d.p.c;

public final class p {
    public Object a;
}
