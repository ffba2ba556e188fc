/*
 * Abstract binding for layout_file_type_select that holds seven TextViews as final fields, set by
 * the subclass from the root view. Clicks reach them through setOnClickListener, which the
 * subclass implements by giving all seven a single listener.
 */
package com.tool.filetransfer17.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout layout_file_type_select: a field for each of its views with an id, and its variables.
 */
public abstract class LayoutFileTypeSelectBinding extends ViewDataBinding {

    public final TextView tvPicture;

    public final TextView tvVideo;

    public final TextView tvAudio;

    public final TextView tvZip;

    public final TextView tvContacts;

    public final TextView tvApp;

    public final TextView tvWord;

    /**
     * All seven arguments are stored in order without checks, and since every one is a TextView, a
     * swapped argument still compiles.
     */
    protected LayoutFileTypeSelectBinding(DataBindingComponent component, View root, TextView tvPicture, TextView tvVideo, TextView tvAudio, TextView tvZip, TextView tvContacts, TextView tvApp, TextView tvWord) {
        super(component, root);
        this.tvPicture = tvPicture;
        this.tvVideo = tvVideo;
        this.tvAudio = tvAudio;
        this.tvZip = tvZip;
        this.tvContacts = tvContacts;
        this.tvApp = tvApp;
        this.tvWord = tvWord;
    }

    /**
     * The listener must branch on the clicked view, because one instance serves every option.
     */
    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
