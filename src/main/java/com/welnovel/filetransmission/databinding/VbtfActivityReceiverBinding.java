/*
 * Declares typed references to the receiver screen's views: a back control, two hotspot text
 * views, a QR image and a container frame, all fixed when the binding is constructed.
 */
package com.welnovel.filetransmission.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout vbtf_activity_receiver: a field for each of its views with an id, and its variables.
 */
public abstract class VbtfActivityReceiverBinding extends ViewDataBinding {

    public final TextView imgBack;

    public final TextView txtHotSpotName;

    public final TextView txtHotSpotPs;

    public final ImageView imgQr;

    public final FrameLayout container;

    /**
     * The fields are final and set only here; a subclass supplies the views, looked up from the
     * inflated root.
     */
    protected VbtfActivityReceiverBinding(DataBindingComponent component, View root, TextView imgBack, TextView txtHotSpotName, TextView txtHotSpotPs, ImageView imgQr, FrameLayout container) {
        super(component, root);
        this.imgBack = imgBack;
        this.txtHotSpotName = txtHotSpotName;
        this.txtHotSpotPs = txtHotSpotPs;
        this.imgQr = imgQr;
        this.container = container;
    }
}
