// Shell until the room panels issue lands: the activity panel.
package com.tencent.tmes.biz.right.activitypanel;

public class ActivityPanelManager {
}
