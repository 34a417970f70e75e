// Stands for the DSL's view container under a readable name (a block's receiver).
package dsl.layout;

public interface ViewContainer {
}
