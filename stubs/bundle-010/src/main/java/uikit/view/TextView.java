// Stands for the DSL's text view under a readable name (the renamed text view extends it).
package uikit.view;

import com.tencent.kuikly.core.base.DeclarativeBaseView;

public abstract class TextView extends DeclarativeBaseView<g.b.a.a.n.b0, g.b.a.a.n.c0> implements dsl.views.TextElement {
}
