// Stands for the DSL's layout attr (renamed).
package e.a.b.a.a;

public class q extends i {
}
