/*
 * The lazy initializer that creates the shared BaseInfoHolder when it is first requested.
 */
package app.notify;

public final class GameInfoFactory extends d.p.c.h implements d.p.b.a {
    public static final GameInfoFactory instance = new GameInfoFactory();

    public GameInfoFactory() {
        super(0);
    }

    @Override
    public Object b() {
        return new BaseInfoHolder(null);
    }
}
