// Stands for the DSL's container attr under a readable name: backgroundImage$default.
package uikit.view;

public class ContainerAttr extends dsl.views.DivAttr {
    public static void backgroundImage$default(ContainerAttr attr, String url, Object unused, int mask) {
        attr.setProp("backgroundImage", url);
    }
}
