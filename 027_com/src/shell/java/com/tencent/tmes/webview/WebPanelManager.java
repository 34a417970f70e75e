// Shell until the room panels issue lands: the web panels.
package com.tencent.tmes.webview;

public class WebPanelManager {
}
