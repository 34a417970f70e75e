/*
 * A list adapter over the dialog's ActivityTabBean list. It renders each row with
 * ActivityTabItemView, highlights the row at mCurrentPosition, and sets a red dot according to the
 * bean's red_type.
 */
package com.tencent.tmes.biz.right.activitypanel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.tencent.tme.log.TMELog;
import com.tencent.tmes.biz.common.util.LiveShareUitl;
import com.tencent.tmes.biz.right.activitypanel.bean.ActivityTabBean;
import com.tencent.tmes.biz.right.activitypanel.view.ActivityTabItemView;
import com.tencent.tmes.plugin.R;

import java.util.List;

public class ActivityTabAdapter extends BaseAdapter {

    private List<ActivityTabBean> list = null;
    private Context context = null;
    private LayoutInflater inflater = null;

    /**
     * A value of -1 highlights no row. The dialog's setChoice sets it and then calls
     * notifyDataSetChanged.
     */
    private int mCurrentPosition = -1;

    public ActivityTabAdapter(List<ActivityTabBean> list, Context context){
        this.list = list;
        this.context = context;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            final ActivityTabBean bean = list.get(position);
            // A new row is inflated on every call, so nothing carries over from convertView.
            convertView = inflater.inflate(R.layout.tmes_activitytab_item,null);

            ActivityTabItemView mItemView = (ActivityTabItemView) convertView
                    .findViewById(R.id.mActivityTabItemView);
            mItemView.setData(bean);
            if (mCurrentPosition == position) {
                mItemView.setSelected(true);
            } else {
                mItemView.setSelected(false);
            }

            // A red_type of 2 reads the click-based dot flag, and 1 reads the one-time flag keyed
            // by the id without underscores. Other values never call setRedPot.
            if(bean.getRed_type() == 2){
                mItemView.setRedPot(LiveShareUitl.isShowActivityRedpot(context, bean.getActivityId()));
            }else if (bean.getRed_type() == 1) {
                mItemView.setRedPot(LiveShareUitl.isShowOneTimeActivityRedpot(context, bean.getActivityId().replace("_","")));
            }
            return convertView;
        }catch (Exception e){
            TMELog.e("ActivityTabAdapter getView error");
            e.printStackTrace();
            return null;
        }
    }

    public void setCurrentPosition(int position) {
        this.mCurrentPosition = position;
    }
}
