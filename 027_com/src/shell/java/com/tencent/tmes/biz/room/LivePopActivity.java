// Shell until the room issue makes src/main's LivePopActivity compile: the popup TV, only as StartCommand's intent target.
package com.tencent.tmes.biz.room;

import com.tencent.tmes.widget.view.TMEBaseActivity;

public class LivePopActivity extends TMEBaseActivity {
}
