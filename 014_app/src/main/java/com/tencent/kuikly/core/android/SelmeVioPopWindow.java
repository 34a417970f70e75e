/*
 * Builds a 400 by 260 panel whose content depends on the page data's type, read once when the
 * builder is made: always a close image, then a number text and a pay image for recharge or sign,
 * a picture for preview, or a text for rule. Paying builds a route from the page's pf and source
 * and hands it to the host's schemaRouteByNative.
 */
package com.tencent.kuikly.core.android;

import app.base.BasePage;
import app.base.Native;
import app.bridge.ToastHelper;
import dsl.base.ViewDsl;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The weekly recharge pop window, by its page data's "type": "recharge" (lock_num and the pay
 * button), "preview" (the reward picture), "rule" (the rule text) or "sign" (makeup_num and the
 * pay button). Paying opens the host's billing route with the page's pf; the close image closes it.
 */
public final class SelmeVioPopWindow extends BasePage {
    /**
     * Every image's source is this prefix, then its name, then .png, so names passed to image must
     * match files under it.
     */
    private static final String PIC = "https://static.example/cdn/archive/folder/SelmeVioRebateActivity/";

    @Override
    public Function1<g.b.a.a.a.y<?, ?>, Unit> buildPageView() {
        g.b.a.a.i.b.a.c data = t_2.c();
        // The branches compare literals with equals on type, so any type outside the four,
        // including none, shows only the close image.
        String type = data.f("type");
        return page -> {
            ViewDsl.div(page, panel -> {
                ((dsl.views.DivElement) panel).divAttr(attr -> {
                    ((dsl.base.BaseAttr) attr).size(400f, 260f);
                    return Unit.INSTANCE;
                });
                image(panel, "Close", () -> ToastHelper.INSTANCE.closePage(this));
                if ("recharge".equals(type) || "sign".equals(type)) {
                    // The number is shown through String.valueOf: lock_num when type is recharge,
                    // makeup_num when it is sign.
                    text(panel, String.valueOf(data.d("recharge".equals(type) ? "lock_num" : "makeup_num")));
                    image(panel, "recharge".equals(type) ? "Btn_Recharge" : "Btn_SignReconfirm", () -> pay(data));
                } else if ("preview".equals(type)) {
                    image(panel, "RewardPreview", null);
                } else if ("rule".equals(type)) {
                    text(panel, data.f("rule"));
                }
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        };
    }

    private void image(Object container, String name, Runnable click) {
        ViewDsl.image(container, view -> {
            ((dsl.views.ImageElement) view).imageAttr(attr -> {
                ((uikit.view.ImageAttr) attr).size(120f, 36f);
                ((uikit.view.ImageAttr) attr).src(PIC + name + ".png");
                return Unit.INSTANCE;
            });
            // Only images given a click get an event block; the preview picture passes null and
            // has no handler.
            if (click != null) {
                ((dsl.base.BaseElement) view).event(event -> {
                    ((uikit.view.ImageEvent) event).click(params -> {
                        click.run();
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                });
            }
            return Unit.INSTANCE;
        });
    }

    private void text(Object container, String content) {
        ViewDsl.text(container, view -> {
            ((dsl.base.BaseElement) view).attr(attr -> {
                ((dsl.views.TextAttr) attr).size(360f, 40f);
                ((dsl.views.TextAttr) attr).text(content);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }

    /** The host's billing route, with the pf and source the page was opened with. */
    private void pay(g.b.a.a.i.b.a.c data) {
        try {
            // pf and source are URL-encoded so characters such as & or = in them cannot split the
            // query.
            String route = "tmes_mspeed://native?model=openMidas&platform=jalderel&pf=" + URLEncoder.encode(data.f("pf"), "UTF-8")
                    + "&source=" + URLEncoder.encode(data.f("source"), "UTF-8");
            Native.call("schemaRouteByNative", new g.b.a.a.i.b.a.c().a("content", route));
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a standard Java charset, so this branch only satisfies the checked
            // exception.
            throw new IllegalStateException(e);
        }
    }
}
