// Stands for kotlin.jvm.internal.Ref.BooleanRef (renamed; a is the value).
package h.p.c;

public final class s {
    public boolean a;
}
