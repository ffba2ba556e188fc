/*
 * Abstract binding for the marquee editing layout: final references to the ivBack text, the
 * content input, two seek bars with their tvSize and tvSpeed texts, two RingView fields, a scroll
 * switch and the show button. All ten views arrive once through the subclass constructor.
 */
package com.tool.filetransfer17.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tool.filetransfer17.widget.view.RingView;

/**
 * Binding of the layout activity_marquee_edit: a field for each of its views with an id, and its variables.
 */
public abstract class ActivityMarqueeEditBinding extends ViewDataBinding {

    public final TextView ivBack;

    public final EditText etContent;

    public final SeekBar seekBar;

    public final TextView tvSize;

    public final SeekBar seekBarSpeed;

    public final TextView tvSpeed;

    public final RingView textColor;

    public final RingView bgColor;

    public final Switch stScroll;

    public final TextView btnShow;

    /**
     * Each parameter is stored as given; the fields are final, so these references never change
     * after construction.
     */
    protected ActivityMarqueeEditBinding(DataBindingComponent component, View root, TextView ivBack, EditText etContent, SeekBar seekBar, TextView tvSize, SeekBar seekBarSpeed, TextView tvSpeed, RingView textColor, RingView bgColor, Switch stScroll, TextView btnShow) {
        super(component, root);
        this.ivBack = ivBack;
        this.etContent = etContent;
        this.seekBar = seekBar;
        this.tvSize = tvSize;
        this.seekBarSpeed = seekBarSpeed;
        this.tvSpeed = tvSpeed;
        this.textColor = textColor;
        this.bgColor = bgColor;
        this.stScroll = stScroll;
        this.btnShow = btnShow;
    }

    /**
     * The subclass decides which of the ten views receive this listener.
     */
    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
