/*
 * View handle that registers itself with PagerManager under its pager id, index and view name as
 * soon as it is constructed.
 */
package app.pager.view3;

import app.core.PagerManager;
import app.util.NativeViewHandle;

public class PagerView {
    // 所属容器 ID
    public final String pagerId;
    // 当前视图在容器中的位置索引
    public final int pageIndex;

    public boolean loaded = false;

    public NativeViewHandle pagerDelegate;

    public Float pageWidth;

    public Float pageHeight;

    /**
     * 是否已完成注册
     */
    public boolean attached = false;
    
    public PagerView(String pagerId, int index, String viewName) {
        this.pagerId = pagerId;
        this.pageIndex = index;
        
        // 向容器注册当前视图
        PagerManager.Companion.registerView(pagerId, pageIndex, viewName);
        // Set only after registerView returns, so a registration that throws leaves no constructed
        // object.
        attached = true;
    }
    
}
