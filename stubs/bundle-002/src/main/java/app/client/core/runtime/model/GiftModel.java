// Stands for the DSL's bridge options (readable name): the token a bundle's bridge callback is registered with.
package app.client.core.runtime.model;

public class GiftModel {
    public Token token;

    public interface Token {
    }
}
