package com.tencent.grobot.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.tencent.grobot.R;

/**
 * A page of an answer in a web view over the chat. setStyle 2 (a page for the simulator) fills the
 * screen, 1 takes most of it.
 */
public class WebviewDialog extends Dialog {
    private WebView webView;

    public WebviewDialog(Context context, int style) {
        super(context);
        setContentView(R.layout.dialog_webview_layout);
        webView = (WebView) findViewById(R.id.dialog_webview);
        webView.setWebViewClient(new WebViewClient());
        findViewById(R.id.closeBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setStyle(int horizontal) {
        int width = getContext().getResources().getDisplayMetrics().widthPixels;
        getWindow().setLayout(horizontal == 2 ? ViewGroup.LayoutParams.MATCH_PARENT : width * 9 / 10,
                ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
        show();
    }
}
