// Stands for the DSL's JSONException (renamed).
package e.a.b.a.i.b.a;

public class b extends RuntimeException {
    public b(String message) {
        super(message);
    }
}
