// Stands for the DSL's shared-preferences module (renamed to InputNode here): values kept by key.
package app.module;

import java.util.HashMap;
import java.util.Map;

public final class InputNode extends NativeNode {
    private static final Map<String, Object> VALUES = new HashMap<>();

    @Override
    public String moduleName() {
        return "KRSharedPreferencesModule";
    }

    public void put(String key, Object value) {
        VALUES.put(key, value);
    }

    public Integer getInt(String key) {
        Object value = VALUES.get(key);
        return value instanceof Integer ? (Integer) value : null;
    }
}
