// Stands for the DSL's composed-view attr base (renamed): what a view's h() creates.
package e.c.a.a.a;

public class i extends com.tencent.kuikly.core.base.ContainerAttr {
}
