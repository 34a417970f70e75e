package com.tencent.ussdk.android.base.widget;

import android.appwidget.AppWidgetProvider;

import androidx.annotation.Keep;

/**
 * 组件化调用部分实现
 */
@Keep
public abstract class USSDKWidgetBase extends AppWidgetProvider {

}
