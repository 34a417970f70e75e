// Stands for the DSL's view base (renamed): y() the container the view sits in.
package e.c.a.a.a;

public interface p {
    default d0<?, ?> y() {
        return (d0<?, ?>) ((com.tencent.kuikly.core.base.DeclarativeBaseView<?, ?>) this).getParent();
    }
}
