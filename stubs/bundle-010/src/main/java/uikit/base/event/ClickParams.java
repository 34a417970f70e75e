// Stands for the DSL's ClickParams under a readable name: the click's data.
package uikit.base.event;

public class ClickParams {
    public final com.tencent.kuikly.core.nvi.serialization.json.JSONObject data;

    public ClickParams(com.tencent.kuikly.core.nvi.serialization.json.JSONObject data) {
        this.data = data;
    }
}
