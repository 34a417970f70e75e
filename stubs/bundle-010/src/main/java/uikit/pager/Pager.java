// Stands for the DSL's page under a readable name: assetRoot (the renamed page extends it).
package uikit.pager;

public abstract class Pager extends com.tencent.kuikly.core.pager.Pager {
    public String assetRoot = "assets://";
}
