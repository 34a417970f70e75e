// Stands for the DSL's image event under a readable name.
package dsl.views;

public class ImageEvent extends g.b.a.a.a.b0.c {
}
