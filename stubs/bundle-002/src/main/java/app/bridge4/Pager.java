// Stands for the DSL's pager (readable names Pager/HostPager here): the page data, page info and its modules by name.
package app.bridge4;

import java.util.HashMap;
import java.util.Map;

public abstract class Pager extends com.tencent.kuikly.core.pager.Pager implements app.bridge4.Marker {
    private final Map<String, Object> modules = new HashMap<>();
    public PageData pageData;
    public PageInfo pageInfo;
    public String pageName = "";

    public Object getModule(String name) {
        return modules.computeIfAbsent(name, Pager::createModule);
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
}
