// Stands in for the renamed DSL JSONException.
package c.b.a.a.i.b.a;

public class b extends app.json2.JsonException {
    public b(String message) {
        super(message);
    }
}
