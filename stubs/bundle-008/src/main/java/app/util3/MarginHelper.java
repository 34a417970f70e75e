// Stands in for the DSL's attr base: setAttribute(key, value) sets one property.
package app.util3;

import com.tencent.kuikly.core.base.ContainerAttr;

public class MarginHelper extends ContainerAttr {
    public void setAttribute(String key, Object value) {
        setProp(key, value);
    }
}
