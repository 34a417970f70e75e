// Stands for the DSL's click params under a readable name: the click's data.
package ui.core.event;

public class ClickParams {
    public final com.tencent.kuikly.core.nvi.serialization.json.JSONObject data;

    public ClickParams(com.tencent.kuikly.core.nvi.serialization.json.JSONObject data) {
        this.data = data;
    }
}
