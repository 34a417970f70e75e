/*
 * Zero-argument function that builds a new KeyCodeBridgeModule each time b() is called.
 */
package app.jalderel.bridge2;

public final class Factory extends d.p.c.h implements d.p.b.a {
    public static final Factory INSTANCE = new Factory();

    public Factory() {
        super(0);
    }

    @Override
    public Object b() {
        return new KeyCodeBridgeModule();
    }
}
