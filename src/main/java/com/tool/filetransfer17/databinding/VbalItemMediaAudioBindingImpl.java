/*
 * Looks up vbal_item_media_audio's name, time, length and selected-mark views by id under the root
 * view and passes them up; it wires no listeners.
 */
package com.tool.filetransfer17.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lhzgytd.adguored.R;

/**
 * Finds the views of vbal_item_media_audio.
 */
public class VbalItemMediaAudioBindingImpl extends VbalItemMediaAudioBinding {

    public VbalItemMediaAudioBindingImpl(DataBindingComponent component, View root) {
        // The order must match the superclass: the three TextViews first, then the ImageView.
        super(component, root,
                root.findViewById(R.id.tv_media_name),
                root.findViewById(R.id.tv_media_time),
                root.findViewById(R.id.tv_media_length),
                root.findViewById(R.id.iv_selected));
    }
}
