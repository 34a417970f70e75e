// Stands for the DSL's container view under a readable name (the renamed div view extends it).
package uikit.view;

import com.tencent.kuikly.core.base.ViewContainer;

public abstract class ContainerView extends ViewContainer<g.b.a.a.n.c, g.b.a.a.n.d>
        implements dsl.views.DivElement, dsl.layout.ViewContainer {
}
