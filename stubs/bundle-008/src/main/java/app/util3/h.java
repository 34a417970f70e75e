// Stands in for the renamed DSL base of a bundle singleton (no members).
package app.util3;

public class h {
}
