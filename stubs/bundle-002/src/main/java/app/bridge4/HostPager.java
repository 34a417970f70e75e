// Stands for the DSL's pager (readable names HostPager, BridgeModule and Pager here, one class chain that every page is): the page data, page info, its modules by
// name and the lifecycle names the bundle's page bases override, on stubs/jalderel's Pager.
package app.bridge4;

import app.model.json.JsonObject;
import java.util.HashMap;
import java.util.Map;

public abstract class HostPager extends com.tencent.kuikly.core.pager.Pager
        implements app.bridge4.Marker, PagerApi, app.view.base.ViewContainer<Object, Object>, app.view.base.IPagerId {
    private final Map<String, Object> modules = new HashMap<>();
    public PageData pageData;
    public PageInfo pageInfo;
    public String pageName = "";

    public Object getModule(String name) {
        return modules.computeIfAbsent(name, HostPager::createModule);
    }

    private static Object createModule(String name) {
        switch (name) {
            case "TMESKRBridgeModule":
                return new app.jalderel.bridge5.KeyCodeBridgeModule();
            case "KRNotifyModule":
                return new app.module.ImageNode();
            case "KRCodecModule":
                return new app.module.BasicNode();
            case "KRCalendarModule":
                return new app.module.RootNode();
            case "KRRouterModule":
                return new app.module.GroupNode();
            case "KRNetworkModule":
                return new app.jalderel.core.PagerNode();
            case "KRSharedPreferencesModule":
                return new app.module.InputNode();
            default:
                return null;
        }
    }

    @Override
    public String getPagerId() {
        return getInstanceId();
    }

    @Override
    public void onCreatePager() {
        pageName = getPagerData().getPageName();
        JsonObject data = new JsonObject(getPagerData().getParams());
        pageData = new PageData(data);
        pageInfo = new PageInfo(data);
    }

    public void pageDidAppear() {
    }

    public void pageDidDisappear() {
    }

    public void pageWillDestroy() {
    }

    public void onPagerDataUpdate(JsonObject data) {
    }

    public boolean isEnabledByDefault() {
        return true;
    }

    @Override
    public void viewWillUnload() {
        pageWillDestroy();
    }

    @Override
    public void onReceivePagerEvent(String eventName, com.tencent.kuikly.core.nvi.serialization.json.JSONObject data) {
        if (eventName.equals("viewDidAppear")) {
            pageDidAppear();
        } else if (eventName.equals("viewDidDisappear")) {
            pageDidDisappear();
        }
    }
}
