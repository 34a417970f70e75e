/*
 * Keeps its own copy of the picture list and the index shown, and redraws the picture and a
 * position label each time the index changes. Tapping the picture advances the index and wraps
 * from the last picture back to the first.
 */
package com.tencent.grobot.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.grobot.R;
import com.tencent.grobot.common.model.BaseNode;
import com.tencent.grobot.ui.ImageBridge;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the pictures of an answer full size, one at a time; a tap on the picture shows the next.
 */
public class PhotoBrowsingDialog extends Dialog {
    private ImageView photo;
    private TextView indicator;
    private List<BaseNode.PicStyleElement> images = new ArrayList<BaseNode.PicStyleElement>();
    private int current;

    public PhotoBrowsingDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_photo_browsing);
        photo = (ImageView) findViewById(R.id.photoBrowsing);
        indicator = (TextView) findViewById(R.id.indicator);
        photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showImage(current + 1);
            }
        });
    }

    public void setImagesAndShow(List<BaseNode.PicStyleElement> list, int position) {
        // A null or empty list leaves the dialog hidden and its earlier pictures unchanged.
        if (list == null || list.isEmpty()) {
            return;
        }
        images = new ArrayList<BaseNode.PicStyleElement>(list);
        // The start position is clamped into range: -2 gives 0, and 7 with five pictures gives 4.
        showImage(Math.max(0, Math.min(position, images.size() - 1)));
        show();
    }

    private void showImage(int index) {
        // The modulo makes the tap after the last picture wrap around: with 3 pictures, index 3
        // becomes 0 and the label reads 1/3.
        current = index % images.size();
        indicator.setText((current + 1) + "/" + images.size());
        ImageBridge.loadImage(getContext(), images.get(current).imageUrl, R.drawable.tips_pic_default, R.drawable.tips_pic_default, 0, photo);
    }
}
