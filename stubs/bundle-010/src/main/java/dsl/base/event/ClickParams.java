// Stands for the DSL's ClickParams under a readable name.
package dsl.base.event;

public class ClickParams extends uikit.base.event.ClickParams {
    public ClickParams(com.tencent.kuikly.core.nvi.serialization.json.JSONObject data) {
        super(data);
    }
}
