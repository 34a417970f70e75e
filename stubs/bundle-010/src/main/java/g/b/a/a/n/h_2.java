// Stands for the DSL's image event (renamed).
package g.b.a.a.n;

public class h_2 extends uikit.view.ImageEvent {
}
