// Stands in for the DSL's page under the readable name this bundle's parts give it: its name, config, modules and cache.
package app.pager;

import com.tencent.kuikly.core.pager.Pager;
import java.util.HashMap;

public abstract class PageNodeManager extends Pager implements NodeManager {
    public PageConfig config;
    public String pageName;
    private final HashMap<String, Object> modules = new HashMap<>();
    private final HashMap<String, Object> cache = new HashMap<>();

    /** The module of that name for this page, made on first use. */
    public Object getModule(String name) {
        return modules.computeIfAbsent(name, this::createModule);
    }

    protected abstract Object createModule(String name);

    /** The page's cache (e.g. a data image under its short key). */
    public Object getCache(String key) {
        return cache.get(key);
    }

    public void putCache(String key, Object value) {
        cache.put(key, value);
    }
}
