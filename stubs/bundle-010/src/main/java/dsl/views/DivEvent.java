// Stands for the DSL's div event under a readable name.
package dsl.views;

public class DivEvent extends g.b.a.a.a.b0.c {
}
