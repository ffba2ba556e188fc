/*
 * Abstract binding for the audio screen layout: it holds final references to the included
 * title-bar binding, the tvAudio and tvAudioSize texts, a seek bar, the tvCurrent and tvDuration
 * texts and the ivPlay image, all passed in once by the subclass constructor. setOnClickListener
 * is left to the subclass, which decides which of these views receive the listener.
 */
package com.tool.filetransfer17.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout activity_audio_show: a field for each of its views with an id, and its variables.
 */
public abstract class ActivityAudioShowBinding extends ViewDataBinding {

    public final LayoutTitleBarBinding include;

    public final TextView tvAudio;

    public final TextView tvAudioSize;

    public final SeekBar seekBar;

    public final TextView tvCurrent;

    public final TextView tvDuration;

    public final ImageView ivPlay;

    protected ActivityAudioShowBinding(DataBindingComponent component, View root, LayoutTitleBarBinding include, TextView tvAudio, TextView tvAudioSize, SeekBar seekBar, TextView tvCurrent, TextView tvDuration, ImageView ivPlay) {
        super(component, root);
        this.include = include;
        this.tvAudio = tvAudio;
        this.tvAudioSize = tvAudioSize;
        this.seekBar = seekBar;
        this.tvCurrent = tvCurrent;
        this.tvDuration = tvDuration;
        this.ivPlay = ivPlay;
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
