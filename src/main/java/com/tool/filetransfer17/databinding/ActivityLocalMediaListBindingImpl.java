/*
 * Builds the media list binding by looking up each of its seven views by id under the root; the
 * list and refresh views get no click listener here.
 */
package com.tool.filetransfer17.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lhzgytd.adguored.R;

/**
 * Finds the views of activity_local_media_list and applies its variables to them.
 */
public class ActivityLocalMediaListBindingImpl extends ActivityLocalMediaListBinding {

    public ActivityLocalMediaListBindingImpl(DataBindingComponent component, View root) {
        super(component, root,
                root.findViewById(R.id.iv_back),
                root.findViewById(R.id.tv_title),
                root.findViewById(R.id.tv_title_right),
                root.findViewById(R.id.swipe_fresh),
                root.findViewById(R.id.ry),
                root.findViewById(R.id.tv_data_empty),
                root.findViewById(R.id.tv_encrypt));
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // ivBack, tvTitleRight and tvEncrypt share this one listener, so its handler must branch
        // on the view id.
        ivBack.setOnClickListener(onClickListener);
        tvTitleRight.setOnClickListener(onClickListener);
        tvEncrypt.setOnClickListener(onClickListener);
    }
}
