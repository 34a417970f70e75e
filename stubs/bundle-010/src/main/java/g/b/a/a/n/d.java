// Stands for the DSL's div event (renamed).
package g.b.a.a.n;

public class d extends uikit.view.ContainerEvent {
}
