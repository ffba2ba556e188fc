package com.tool.filetransfer17.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout vbal_item_media_audio: a field for each of its views with an id, and its variables.
 */
public abstract class VbalItemMediaAudioBinding extends ViewDataBinding {

    public final TextView tvMediaName;

    public final TextView tvMediaTime;

    public final TextView tvMediaLength;

    public final ImageView ivSelected;

    /**
     * There is no setOnClickListener here. ivSelected is an ImageView and the rest are TextViews,
     * so a swap among the three labels still compiles.
     */
    protected VbalItemMediaAudioBinding(DataBindingComponent component, View root, TextView tvMediaName, TextView tvMediaTime, TextView tvMediaLength, ImageView ivSelected) {
        super(component, root);
        this.tvMediaName = tvMediaName;
        this.tvMediaTime = tvMediaTime;
        this.tvMediaLength = tvMediaLength;
        this.ivSelected = ivSelected;
    }
}
