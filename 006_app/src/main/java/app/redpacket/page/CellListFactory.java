/*
 * Builds the starting prize cell list for CountTextBuilder's cellList, with one Prize from
 * Prize.factory for each number.
 */
package app.redpacket.page;

import app.mitatia.model3.Prize;
import d.r.c.h;

public final class CellListFactory extends h implements d.r.b.a<c.b.a.a.k.e.d_2<Prize>> {
    public static final CellListFactory instance = new CellListFactory();

    @Override
    public c.b.a.a.k.e.d_2<Prize> c() {
        c.b.a.a.k.e.d_2<Prize> mutableState = new c.b.a.a.k.e.d_2<Prize>(null, null, null, 7);

        // Numbers are added in the order 1, 2, 3, 5, 6, 4, 7, 8, so list position and number
        // differ: the fourth cell is made from 5.
        Iterable indexes = d.p.a.a(new Integer[]{1, 2, 3, 5, 6, 4, 7, 8});
        for (Object item : indexes) {
            Prize prizeModel = Prize.factory.create(((Number) item).intValue());

            mutableState.d_3.a(mutableState.c, prizeModel);
        }
        return mutableState;
    }

    public CellListFactory() {
        super(0);
    }
}
