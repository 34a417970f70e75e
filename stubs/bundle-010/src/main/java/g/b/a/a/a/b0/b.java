// Stands for the DSL's ClickParams (renamed): the click's data.
package g.b.a.a.a.b0;

public final class b extends dsl.base.event.ClickParams {
    public b(com.tencent.kuikly.core.nvi.serialization.json.JSONObject data) {
        super(data);
    }
}
