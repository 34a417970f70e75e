// Stands in for the DSL's page under the readable name this bundle's parts give it: its name, config and modules.
package app.pager;

import com.tencent.kuikly.core.pager.Pager;
import java.util.HashMap;

public abstract class PageNodeManager extends Pager implements NodeManager {
    public PageConfig config;
    public String pageName;
    private final HashMap<String, Object> modules = new HashMap<>();

    /** The module of that name for this page, made on first use. */
    public Object getModule(String name) {
        return modules.computeIfAbsent(name, this::createModule);
    }

    protected abstract Object createModule(String name);
}
