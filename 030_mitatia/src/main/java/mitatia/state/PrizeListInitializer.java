/*
 * Builds the view model's initial prize list by creating one prize for each index 1 to 8 through
 * the prize factory.
 */
package mitatia.state;

import b.b.a.a.k.f.d;

import c.p.c.i;

import mitatia.model.Prize;

public final class PrizeListInitializer extends i implements c.p.b.a {
    public static final PrizeListInitializer INSTANCE = new PrizeListInitializer();

    public PrizeListInitializer() {
        super(0);
    }

    @Override
    public d<Prize> c() {
        d<Prize> prizes = new d<>(null, null, null, 7);
        // The list order is 1,2,3,5,6,4,7,8, but each prize keeps its own index, so lookups by
        // prize index are unaffected by the order.
        for (Object element : c.o.a.a(new Integer[]{1, 2, 3, 5, 6, 4, 7, 8})) {
            Prize prize = Prize.factory.createPrize(((Number) element).intValue());
            prizes.b.a(prizes.a, prize);
        }
        return prizes;
    }
}
