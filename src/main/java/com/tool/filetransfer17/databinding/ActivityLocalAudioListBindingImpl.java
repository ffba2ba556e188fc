package com.tool.filetransfer17.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lhzgytd.adguored.R;

/**
 * Finds the views of activity_local_audio_list and applies its variables to them.
 */
public class ActivityLocalAudioListBindingImpl extends ActivityLocalAudioListBinding {

    public ActivityLocalAudioListBindingImpl(DataBindingComponent component, View root) {
        // rv is null if the layout has no view with id rv.
        super(component, root,
                new LayoutTitleBarBindingImpl(component, root.findViewById(R.id.include)),
                root.findViewById(R.id.rv));
        // the layout passes titleRight to its title bar: the right button moves the choice to the private folder
        include.setTitleRight("移入私密");
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // Only the title bar gets the listener; item clicks of the list are not set here.
        include.setOnClickListener(onClickListener);
    }
}
