// Stands for the DSL's click params (renamed).
package e.a.b.a.a.j0;

public class c extends ui.core.event.ClickParams {
    public c(com.tencent.kuikly.core.nvi.serialization.json.JSONObject data) {
        super(data);
    }
}
