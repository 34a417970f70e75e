// Stands in for the DSL's interface of an attr that takes an image source.
package app.jalderel.core.render.base.image;

public interface ImageSourceSetter {
}
