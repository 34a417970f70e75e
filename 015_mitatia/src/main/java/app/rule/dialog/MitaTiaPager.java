/*
 * Page built on BasePager that owns a LotteryDispatcher model and a MitatiaReport bound to it. F
 * returns the callback that lays out the page. G installs the page data as the model's cache,
 * refreshes, and reports the index view. L and M set each prize's animation flag to 1 and 0
 * respectively. The page registers niu_dan_data_change and, on that event, replaces the cache,
 * refreshes and calls updateSurprise.
 */
package app.rule.dialog;

import java.util.ArrayList;
import java.util.Iterator;

import app.base.AppConfig;
import app.base.BasePager;
import app.common.Environment;
import app.common.LogLevel;
import app.common.Logger;
import app.mitatia.prize.Prize;
import app.mitatia.prize.lottery.LotteryDispatcher;
import app.mitatia.prize.lottery.MitaTiaData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;
import mitatia.report.MitatiaReport;
import e.a.b.a.a.g0;
import e.a.b.a.a.k;
import e.a.b.a.i.b.a.c;
import e.a.b.a.j.t;

/**
 * Mitatia page. The model's cache is replaced by page data on load and by each data-change event.
 */
public final class MitaTiaPager extends BasePager {
    /**
     * Index 0 describes closeLoadSuccess, and CloseLoadSuccessSetter passes that entry when
     * writing the property, so the order must stay fixed.
     */
    public static final KProperty[] PROPERTIES;
    public final LotteryDispatcher model = new LotteryDispatcher();

    /**
     * Starts false; CloseLoadSuccessSetter sets it to true.
     */
    public final ReadWriteProperty closeLoadSuccess = k.b(Boolean.FALSE);

    /**
     * Built from the model at construction, so reports stay tied to this pager's dispatcher.
     */
    public final MitatiaReport controller = new MitatiaReport(model);


    static {
        // closeLoadSuccess 委托属性的元数据
        KProperty[] properties = new KProperty[1];
        // The property name and getter signature here must match the closeLoadSuccess field for
        // the reference to describe it.
        MutablePropertyReference1Impl property = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(MitaTiaPager.class), "closeLoadSuccess", "getCloseLoadSuccess()Z");
        Reflection.mutableProperty1(property);
        properties[0] = property;
        PROPERTIES = properties;
    }

    @Override
    public Function1<g0<?, ?>, Unit> F() {
        MitatiaReport controller = this.controller;
        // Both the pager and the report are captured so nested builders can reach the model and
        // report clicks.
        return new PrefetchLoadCallback(this, controller);
    }

    static final class PrefetchLoadCallback extends Lambda implements Function1 {
        final MitaTiaPager pager;
        final MitatiaReport report;

        PrefetchLoadCallback(MitaTiaPager pager, MitatiaReport report) {
            super(1);
            this.pager = pager;
            this.report = report;
        }

        @Override
        public Object invoke(Object element) {
            g0 receiver = (g0)element;
            if (receiver == null) { Intrinsics.checkNotNullParameter(null, "receiver$0");; throw null;}
            k.d(receiver, new ContentBuilder(this));
            return Unit.INSTANCE;
        }
    }

    @Override
    public void G() {
        // The base class runs its own page-load step before the model is populated.
        super.G();
        Logger.INSTANCE.log("[MitaTia]:MitaTiaPager", LogLevel.DEBUG, "pageData == " + ((t)m()).t_2.c());
        MitaTiaData data = this.model;
        // The page data is read again; a null value throws before the cache is replaced.
        c value = ((t)m()).t_2.c();
        if (value == null) {
            Intrinsics.checkNotNullParameter(null, "value");
            throw null;
        }
        // The cache must be installed before refresh so that refresh sees the new page data.
        data.cache = value;
        this.model.refresh();

        this.controller.reportClick("0", "Index", "");
    }

    @Override
    public void H() {
        // H only calls updateSurprise, the same call made after each data-change event.
        this.model.updateSurprise();
    }


    @Override
    public void L() {
        super.L();
        // Sets the animation flag to 1 on every prize after the base step; M resets each flag to
        // 0.
        Iterator<Prize> iterator = this.model.getPrizes().iterator();
        while (iterator.hasNext()) {
            iterator.next().setAnimFlag(1);
        }

    }

    @Override
    public void M() {
        super.M();
        Logger.INSTANCE.log("[MitaTia]:MitaTiaPager", LogLevel.DEBUG, "pageDidDisappear");
        Iterator<Prize> iterator = this.model.getPrizes().iterator();
        while (iterator.hasNext()) {
            iterator.next().setAnimFlag(0);
        }
    }

    @Override
    public void a(String eventName, c data) {
        if (eventName == null) {
            Intrinsics.checkNotNullParameter(null, "eventName");
            throw null;
        }
        if(Intrinsics.areEqual((Object) eventName, (Object) "niu_dan_data_change")){
            // A null payload becomes a new c, so the model's cache is never left null.
            this.model.cache = data != null ? data : new c();
            this.model.refresh();
            // The payload is logged only when the environment differs from FORMAL's value.
            if (AppConfig.Companion.getInstance().getEnvironment() != Environment.FORMAL.value) {
                Logger.INSTANCE.log("[MitaTia]:MitaTiaPager", LogLevel.DEBUG, "onReceiveBizEvent  " + data);
            }
            this.model.updateSurprise();
        }
    }

    @Override
    public void b(c data) {
        // Only rejects a null argument; the data is otherwise unused.
        if (data == null) {
            Intrinsics.checkNotNullParameter(null, "data");
            throw null;
        }
    }

    @Override
    public void a(ArrayList<String> list) {
        if (list == null) {
            Intrinsics.checkNotNullParameter(null, "eventList");
            throw null;
        }
        // The base list is filled first; adding niu_dan_data_change lets this pager receive events
        // posted by MitaTiaData.notifyData(true).
        super.a(list);
        list.add("niu_dan_data_change");
    }

}
