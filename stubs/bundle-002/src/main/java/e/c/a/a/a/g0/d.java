// Stands for the DSL's event base (renamed): what a view's i() creates.
package e.c.a.a.a.g0;

public class d extends com.tencent.kuikly.core.base.Event {
}
