// Stands for the DSL's image attr under a readable name.
package dsl.views;

public class ImageAttr extends dsl.base.BaseAttr {
}
