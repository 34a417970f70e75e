/*
 * A mutable pair of a view name and the IKuiklyRenderViewExport behind it. Both start null and are
 * set only through the setters, with no check that either is given.
 */
package com.tencent.tmes.tkuikly.base;

import com.tencent.kuikly.core.render.android.export.IKuiklyRenderViewExport;

/** A host view that pages create by name. */
public class CustomViewInfo {
    private String viewName;
    private IKuiklyRenderViewExport viewExport;

    public String getViewName() {
        return viewName;
    }

    public void setViewName(String viewName) {
        this.viewName = viewName;
    }

    public IKuiklyRenderViewExport getViewExport() {
        return viewExport;
    }

    public void setViewExport(IKuiklyRenderViewExport viewExport) {
        this.viewExport = viewExport;
    }
}
