// Stands for the DSL's image view under a readable name (the renamed image view extends it).
package uikit.view;

import com.tencent.kuikly.core.base.DeclarativeBaseView;

public abstract class ImageView extends DeclarativeBaseView<g.b.a.a.n.g_2, g.b.a.a.n.h_2> implements dsl.views.ImageElement {
}
