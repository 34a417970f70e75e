// Stand-in for the browser SDK's settings (outside code): hands on to Android's WebSettings; the
// app-cache, plugin and render-priority settings Android dropped are kept here only.
package com.tencent.smtt.sdk;

public class WebSettings {
    public enum LayoutAlgorithm { NORMAL, SINGLE_COLUMN, NARROW_COLUMNS }

    public enum PluginState { ON, ON_DEMAND, OFF }

    public enum RenderPriority { NORMAL, HIGH, LOW }

    private final android.webkit.WebSettings s;

    WebSettings(android.webkit.WebSettings settings) {
        s = settings;
    }

    public void setTextZoom(int zoom) { s.setTextZoom(zoom); }
    public void setDefaultTextEncodingName(String name) { s.setDefaultTextEncodingName(name); }
    public void setJavaScriptEnabled(boolean on) { s.setJavaScriptEnabled(on); }
    public boolean getJavaScriptEnabled() { return s.getJavaScriptEnabled(); }
    public void setAllowFileAccess(boolean on) { s.setAllowFileAccess(on); }
    public void setLayoutAlgorithm(LayoutAlgorithm a) {
        s.setLayoutAlgorithm(android.webkit.WebSettings.LayoutAlgorithm.valueOf(a.name()));
    }
    public void setSupportZoom(boolean on) { s.setSupportZoom(on); }
    public void setBuiltInZoomControls(boolean on) { s.setBuiltInZoomControls(on); }
    public void setUseWideViewPort(boolean on) { s.setUseWideViewPort(on); }
    public void setSupportMultipleWindows(boolean on) { s.setSupportMultipleWindows(on); }
    public void setDisplayZoomControls(boolean on) { s.setDisplayZoomControls(on); }
    public void setLoadWithOverviewMode(boolean on) { s.setLoadWithOverviewMode(on); }
    public void setDatabaseEnabled(boolean on) { s.setDatabaseEnabled(on); }
    public void setDomStorageEnabled(boolean on) { s.setDomStorageEnabled(on); }
    public void setGeolocationEnabled(boolean on) { s.setGeolocationEnabled(on); }
    public String getUserAgentString() { return s.getUserAgentString(); }
    public void setUserAgentString(String ua) { s.setUserAgentString(ua); }
    public void setAppCacheEnabled(boolean on) { }
    public void setAppCacheMaxSize(long size) { }
    public void setAppCachePath(String path) { }
    /**
     * Both path setters are also ignored in this stub, so database and geolocation data stay
     * wherever Android's WebView keeps them.
     */
    public void setDatabasePath(String path) { }
    public void setGeolocationDatabasePath(String path) { }
    public void setPluginState(PluginState state) { }
    public void setRenderPriority(RenderPriority priority) { }
}
