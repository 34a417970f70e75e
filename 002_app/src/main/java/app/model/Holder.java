/*
 * Exposes one public mutable field typed by an empty marker interface.
 */
package app.model;

public class Holder {

    public interface Token {

    }

    public Token token;

}
