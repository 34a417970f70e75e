// Stands in for the DSL's base of a bundle singleton (no members).
package app.util3;

public class BaseNode2 {
}
