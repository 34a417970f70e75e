// Stands for the DSL's div attr under a readable name.
package dsl.views;

public class DivAttr extends dsl.base.BaseAttr {
}
