/*
 * Shows the GM debug panel: the hosts and route id now in use, a server-supplied list of
 * environments to pick from, shortcuts that open test pages, and a button that turns GM mode off.
 * Building the dialog starts an asynchronous request for the environment list, and the result
 * fills the list only if the dialog is still showing. Picking an environment asks for
 * confirmation, stores its JSON through GMConfigs and shows a blocking restart screen. Turning GM
 * off clears all stored GM values, publishes a bar-visibility change and shows the same screen.
 */
package com.tencent.tmes.gm;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.tme.log.TMELog;
import com.tencent.tme.notification.NotificationCenter;
import com.tencent.tmes.bean.SpeedConfig;
import com.tencent.tmes.biz.liveView.event.LiveViewEvent;
import com.tencent.tmes.notification.NotifyEvent;
import com.tencent.tmes.plugin.R;
import com.tencent.tmes.tkuikly.common.TMESPageEvent;
import com.tencent.tmes.uitl.ToastUtil;
import com.tencent.tmes.widget.view.BaseDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GMDialog extends BaseDialog {

    private static final String TAG = "GMDialog";

    private TextView mTvClose;
    private TextView mTvClearGm;
    private ListView mListView;
    private TextView mTvCurEnvInfo;

    private TextView mTvOpenJalderelTest;
    private TextView mTvDevToolTest;
    private TextView tvHttp;

    /**
     * Holds the list from the latest successful request; click positions index into it and match
     * the adapter rows.
     */
    private GMEnvListModel mListModel;
    private List<GMEnvListModel.EnvCfg> mCfgs;

    public GMDialog(Context context) {
        super(context, R.style.tmes_Dialog);
        // The layout has to be set before initView, because its findViewById calls look up views
        // in it.
        setLayout(R.layout.tmes_gm_env_list_dialog, null);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setWindowAnimations(R.style.dialogAnimation);
        initView();
    }

    private void initView() {
        // When a live view exists, its safe-area width pads both sides of the root so the content
        // avoids cut-out areas.
        if (null != LiveViewEvent.Companion.getLiveView()) {
            int safeAreaWidth = LiveViewEvent.Companion.getLiveView().getFinalSafeAreaWidth();
            findViewById(R.id.gm_root).setPadding(safeAreaWidth, 0, safeAreaWidth, 0);
        }
        mTvClose = findViewById(R.id.close);
        mTvClearGm = findViewById(R.id.tv_clear);
        mTvOpenJalderelTest = findViewById(R.id.tv_jalderel_test);
        mTvDevToolTest = findViewById(R.id.dev_tool_test);
        mListView = findViewById(R.id.list_env);
        mTvCurEnvInfo = findViewById(R.id.tv_current_env);
        mTvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mTvClearGm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDisableGMAlertDialog();
            }
        });
        // Read from SpeedConfig once, when the dialog is built; the text is not refreshed while
        // the dialog stays open.
        String shortHost = "\r\n短链域名：" + SpeedConfig.getInternalHttpHost();
        String longHost = "\r\n长链域名：" + SpeedConfig.getInternalConnHost();
        String report = "\r\n上报域名：" + SpeedConfig.getInternalReportHost();
        String routeId = "\r\nRouteId：" + SpeedConfig.getRouteId();
        mTvCurEnvInfo.setText("当前使用环境信息为：" + shortHost + longHost + report + routeId);
        mTvOpenJalderelTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes this panel first, then publishes an open-page event with fixed JSON page
                // parameters; a JSONException is only printed.
                onBackPressed();
                try {
                    JSONObject json = new JSONObject("{\"activity_id\":\"activity_127\",\"isDialogType\":0,\"picVer\":\"ver2\"}");
                    NotificationCenter.defaultCenter().publish(TMESPageEvent.obtainOpenPageEvent("TestPage", json));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        mTvDevToolTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
                try {
                    JSONObject json = new JSONObject("{\"isDialogType\":0,\"picVer\":1}");
                    NotificationCenter.defaultCenter().publish(TMESPageEvent.obtainOpenPageEvent("DevToolPage", json));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });


        mListModel = new GMEnvListModel();
        mListModel.requestEnvList(new GMEnvListModel.OnCallback() {
            @Override
            public void onSuc(List<GMEnvListModel.EnvCfg> envCfgs) {
                // A result that arrives after the dialog was dismissed is dropped, so the list of
                // a hidden dialog is never filled.
                if(!isShowing()){
                    TMELog.i(TAG, "is dismiss");
                    return;
                }
                mCfgs = envCfgs;
                updateEnvSelectList();
            }

            @Override
            public void onFailed(String errMsg) {
                // The toast appears even if the dialog has already been dismissed, because no
                // showing check is made on this path.
                ToastUtil.show(context, "获取环境配置失败", Toast.LENGTH_SHORT);
            }
        });
    }

    private void updateEnvSelectList() {
        // Missing or empty data leaves the current list as it was.
        if (null == mCfgs || mCfgs.size() <= 0) {
            return;
        }
        ArrayList<String> listItems = new ArrayList<String>();
        // The model passes only non-null entries, so each row position equals its index in mCfgs.
        for (GMEnvListModel.EnvCfg envCfg : mCfgs) {
            if (null == envCfg) {
                continue;
            }
            listItems.add(envCfg.desc);
        }
        CustomArrayAdapter adapter = new CustomArrayAdapter(context, listItems);
        mListView.setAdapter(adapter);
        // The listener reads mCfgs at click time, so it always sees the list that was set most
        // recently.
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (null == mCfgs){
                    return;
                }
                // These guards keep a stale or out-of-range position away from get, and an entry
                // whose JSON string is empty is never offered for switching.
                if (position >= mCfgs.size()) {
                    return;
                }
                GMEnvListModel.EnvCfg envCfg = mCfgs.get(position);
                if (null == envCfg) {
                    return;
                }
                String jsonStr = envCfg.toJsonStr();
                if (TextUtils.isEmpty(jsonStr)) {
                    return;
                }
                showEnvChangeAlertDialog(envCfg);
            }
        });
    }

    /**
     * The user must press a button to leave, since back press and outside touches cannot cancel
     * this alert.
     */
    private void showDisableGMAlertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("关闭调试模式");
        builder.setMessage("此操将会退出调试模式\r\n我们将清理本地保存的三指操作及环境信息");
        // 设置确定按钮
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Clears both the enabled flag and the stored environment for every openid, tells
                // listeners the GM bar should be hidden, and then shows the restart screen.
                GMConfigs.clearAllValues(context);
                NotifyEvent.publish("gmbarShowChanged", false);
                showRestartAppAlert();
            }
        });
        // 设置取消按钮
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }


    /**
     * Lists the chosen entry's hosts and route id so they can be compared with the current ones
     * before confirming.
     */
    private void showEnvChangeAlertDialog(GMEnvListModel.EnvCfg envCfg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("环境切换");
        String shortHost = "\r\n短链域名：" + envCfg.httpHost;
        String longHost = "\r\n长链域名：" + envCfg.connHost;
        String report = "\r\n上报域名：" + envCfg.reportHost;
        String routeId = "\r\nRouteId：" + envCfg.routeid;
        String title = "当前使用环境信息为：" + shortHost + longHost + report + routeId;
        builder.setMessage(title);
        // 设置确定按钮
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Stored as JSON under the current openid's environment key, where
                // GMConfigs.getGMEnvCfgValue later reads single fields.
                GMConfigs.storeSelectGMEnvInfo(context, envCfg.toJsonStr());
                showRestartAppAlert();
            }
        });
        // 设置取消按钮
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Opens a white full-screen dialog that neither back press nor outside touches can dismiss.
     */
    private void showRestartAppAlert() {
        FullScreenDialog fullScreenDialog = new FullScreenDialog(context);
        fullScreenDialog.setCancelable(false);
        fullScreenDialog.setCanceledOnTouchOutside(false);
        fullScreenDialog.show();
    }

    /**
     * Sizes its window to fill the screen with a white background before setting the restart
     * layout as its content.
     */
    public class  FullScreenDialog extends Dialog {

        public FullScreenDialog(Context context) {
            super(context, R.style.FullScreenAlertDialogTheme);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            Window window = getWindow();
            if (window != null) {
                window.setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                );
                window.setBackgroundDrawableResource(android.R.color.white);
            }
            setContentView(R.layout.tmes_gm_restart_dialog_layout);
        }
    }

    /**
     * Renders each description string with the item layout; the resource id 0 given to the super
     * constructor goes unused because getView inflates its own view.
     */
    public class CustomArrayAdapter extends ArrayAdapter<String> {

        private Context context;
        private ArrayList<String> dataList;

        public CustomArrayAdapter(Context context, ArrayList<String> data) {
            super(context, 0, data);
            this.context = context;
            this.dataList = data;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            String item = dataList.get(position);
            // Recycled rows are reused, and only their text is replaced.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.tmes_gm_env_list_item, parent, false);
            }
            TextView itemView = convertView.findViewById(R.id.item_text);
            itemView.setText(item);
            return convertView;
        }
    }

}
