/*
 * Builds the audio binding by looking up each view by id under the root and wrapping the included
 * title bar in its own binding, then routes one click listener to the play image and the title
 * bar.
 */
package com.tool.filetransfer17.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lhzgytd.adguored.R;

/**
 * Finds the views of activity_audio_show and applies its variables to them.
 */
public class ActivityAudioShowBindingImpl extends ActivityAudioShowBinding {

    public ActivityAudioShowBindingImpl(DataBindingComponent component, View root) {
        super(component, root,
                new LayoutTitleBarBindingImpl(component, root.findViewById(R.id.include)),
                root.findViewById(R.id.tv_audio),
                root.findViewById(R.id.tv_audio_size),
                root.findViewById(R.id.seek_bar),
                root.findViewById(R.id.tv_current),
                root.findViewById(R.id.tv_duration),
                root.findViewById(R.id.iv_play));
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // Both views share one listener, so its onClick must tell them apart by view id.
        ivPlay.setOnClickListener(onClickListener);
        include.setOnClickListener(onClickListener);
    }
}
