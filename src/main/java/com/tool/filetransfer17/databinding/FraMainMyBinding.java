/*
 * Holds typed references to the views of the fra_main_my layout: a back text view, an image, five
 * row layouts, a text view for the cache figure and a Switch. The constructor stores them as
 * given, and subclasses decide which of them receive a click listener.
 */
package com.tool.filetransfer17.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout fra_main_my: a field for each of its views with an id, and its variables.
 */
public abstract class FraMainMyBinding extends ViewDataBinding {

    /**
     * A TextView despite its name.
     */
    public final TextView ivBack;

    public final ImageView ivMine;

    /**
     * Row layouts like this one are exposed for the caller to attach its own click handling.
     */
    public final LinearLayout llMineMessage;

    public final LinearLayout llMineAboutUs;

    public final LinearLayout llMineYinsi;

    public final LinearLayout llMineTiaokuan;

    /**
     * Row whose value text is shown in tvCache.
     */
    public final LinearLayout llMineClear;

    /**
     * Text view holding the cache figure; the binding itself never writes to it.
     */
    public final TextView tvCache;

    /**
     * A Switch; on/off changes come from its checked state rather than the click listener set
     * below.
     */
    public final Switch stGxh;

    /**
     * Nine references are passed in a fixed order that the implementation's lookups must follow.
     */
    protected FraMainMyBinding(DataBindingComponent component, View root, TextView ivBack, ImageView ivMine, LinearLayout llMineMessage, LinearLayout llMineAboutUs, LinearLayout llMineYinsi, LinearLayout llMineTiaokuan, LinearLayout llMineClear, TextView tvCache, Switch stGxh) {
        super(component, root);
        this.ivBack = ivBack;
        this.ivMine = ivMine;
        this.llMineMessage = llMineMessage;
        this.llMineAboutUs = llMineAboutUs;
        this.llMineYinsi = llMineYinsi;
        this.llMineTiaokuan = llMineTiaokuan;
        this.llMineClear = llMineClear;
        this.tvCache = tvCache;
        this.stGxh = stGxh;
    }

    /**
     * The implementation wires just one view, so the rows need listeners from elsewhere.
     */
    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
