/*
 * Two-argument callback that takes a success flag and a result c object. On success it copies the
 * new balance and award id into the owner's cache, tags the result with the activity id and posts
 * a local data change. In every case it then forwards the flag and result to the wrapped callback.
 */
package app.mitatia.prize.lottery;

import e.a.b.a.i.b.a.a;
import e.a.b.a.i.b.a.c;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LotteryAwardHandler extends Lambda implements Function2 {
    public final MitaTiaData owner;
    public final Function2 callback;
    public LotteryAwardHandler(MitaTiaData data, Function2 callback1) {
        super(2);
        this.owner = data;
        this.callback = callback1;
    }

    @Override
    public Object invoke(Object param, Object param2) {
        boolean success = (boolean)param;
        c data = (c)param2;
        // A null result stops here through Intrinsics, before the cache is touched.
        if (data == null) { Intrinsics.checkNotNullParameter(null, "data");; throw null;}
        if(success){
            owner.cache.b("niudanbi_balance",data.d("niudanbi_balance"));
            c cache = owner.cache;
            a winList = owner.getLotteryWinList();
            // The win list is parsed fresh from the cache text on each call, so the appended award
            // id only persists because the list is written back as text on the next line.
            winList.a_3.add(String.valueOf(data.d("award_id")));
            cache.a("lottery_win_list", (Object) winList.toString());
            data.a("activity_id", (Object) owner.getActivityId());
            // Passes true so the updated cache object is posted to listeners instead of calling
            // refresh.
            owner.notifyData(true);
        }
        callback.invoke(success, data);
        return Unit.INSTANCE;
    }
}
