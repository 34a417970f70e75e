/*
 * Robolectric test of the BWHome home-screen widget. It starts the game activity, initializes the
 * USSDK config and widget, selects the BWHome type and places one widget through Robolectric's
 * AppWidgetManager shadow. It first checks the default view. It then writes the game's JSON data
 * file and a portrait PNG into the widget data directory, sends the update broadcast and idles the
 * main looper so the provider redraws. Finally it reads the texts and avatar size from the rebuilt
 * view.
 */
package com.tencent.ussdk.widget.speedm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.tmgp.speedmobile.speedmobile;
import com.tencent.ussdk.android.api.config.USSDKConfig;
import com.tencent.ussdk.android.api.widget.USSDKWidget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // real image decoding, as in the start
public class BWHomeWidgetTest {
    /**
     * Finds a TextView by resource name in the app's package. An unknown name gives id 0, no view,
     * and so a NullPointerException on getText.
     */
    private static String text(View root, String id) {
        return ((TextView) root.findViewById(root.getResources().getIdentifier(id, "id", root.getContext().getPackageName()))).getText().toString();
    }

    @Test
    public void drawsTheDefaultViewThenTheGamesData() throws Exception {
        speedmobile game = Robolectric.buildActivity(speedmobile.class).setup().get();
        assertTrue(USSDKConfig.initialize(game));
        assertTrue(USSDKWidget.initialize(game));
        // An unknown widget type name returns false and leaves BWHome to be set next.
        assertFalse(USSDKWidget.setWidgetType("speedm", "Garden"));
        assertTrue(USSDKWidget.setWidgetType("speedm", "BWHome"));
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(game));
        int id = widgets.createWidget(BWHomeWidgetProvider.class, R.layout.bwhome_widget);
        assertEquals("未登录", text(widgets.getViewFor(id), "txt_nickname"));

        File dir = new File(USSDKWidget.getDataFilePath());
        dir.mkdirs();
        // RefreshTime is written as the current epoch time in seconds.
        long now = System.currentTimeMillis() / 1000;
        String json = "{\"Name\":\"Racer\",\"UID\":7,\"RefreshTime\":" + now + ",\"BwHomeData\":{\"Level\":12,\"Gold\":12345,"
                + "\"InfoMap\":{\"parkinglot\":{\"Status\":1,\"Times\":3,\"EndTime\":0},\"farm\":{\"Status\":1,\"Times\":0,\"EndTime\":1}},"
                + "\"TheftMap\":{\"farm\":2}}}";
        Files.write(new File(dir, "BWHomeWidgetData.txt").toPath(), json.getBytes(StandardCharsets.UTF_8));
        // The game's avatar: decoded at a quarter (400x300 -> 100x75), cut to a 75 circle.
        try (FileOutputStream avatar = new FileOutputStream(new File(dir, "PlayerPortrait.png"))) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, avatar);
        }
        USSDKWidget.sendUpdateBroadcast();
        // The update broadcast is handled on the main looper, so idle must run before the view is
        // read again.
        shadowOf(Looper.getMainLooper()).idle();

        View view = widgets.getViewFor(id);
        assertEquals("Racer", text(view, "txt_nickname"));
        assertEquals("12", text(view, "txt_level"));
        // 12345 gold is expected in units of ten thousand with two decimals: 12345 / 10000 =
        // 1.2345, shown as 1.23万.
        assertEquals("1.23万", text(view, "txt_coin"));
        assertEquals("可收获", text(view, "txt_info1_status"));
        assertEquals("收益3次", text(view, "txt_info2_status"));
        assertEquals("未解锁", text(view, "txt_info3_status"));
        assertEquals("去浇花", text(view, "txt_info4_title"));
        // TheftMap's farm count of 2 is expected in the theft title.
        assertEquals("今日被偷菜2次", text(view, "txt_theft1_title"));
        ImageView avatar = view.findViewById(view.getResources().getIdentifier("avatar", "id", game.getPackageName()));
        assertEquals(75, ((BitmapDrawable) avatar.getDrawable()).getBitmap().getWidth());
    }
}
