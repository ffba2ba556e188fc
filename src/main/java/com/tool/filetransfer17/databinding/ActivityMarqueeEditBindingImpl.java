/*
 * Builds the marquee edit binding by finding its ten views by id under the root, then wires one
 * click listener to four of them.
 */
package com.tool.filetransfer17.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lhzgytd.adguored.R;

/**
 * Finds the views of activity_marquee_edit and applies its variables to them.
 */
public class ActivityMarqueeEditBindingImpl extends ActivityMarqueeEditBinding {

    public ActivityMarqueeEditBindingImpl(DataBindingComponent component, View root) {
        super(component, root,
                root.findViewById(R.id.iv_back),
                root.findViewById(R.id.et_content),
                root.findViewById(R.id.seek_bar),
                root.findViewById(R.id.tv_size),
                root.findViewById(R.id.seek_bar_speed),
                root.findViewById(R.id.tv_speed),
                root.findViewById(R.id.text_color),
                root.findViewById(R.id.bg_color),
                root.findViewById(R.id.st_scroll),
                root.findViewById(R.id.btn_show));
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // Show, back and both RingViews share the listener, so it must branch on view id; the seek
        // bars, switch and text input are not given it here.
        btnShow.setOnClickListener(onClickListener);
        ivBack.setOnClickListener(onClickListener);
        textColor.setOnClickListener(onClickListener);
        bgColor.setOnClickListener(onClickListener);
    }
}
