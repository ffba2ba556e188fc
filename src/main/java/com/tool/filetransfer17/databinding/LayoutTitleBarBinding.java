package com.tool.filetransfer17.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout layout_title_bar: a field for each of its views with an id, and its variables.
 */
public abstract class LayoutTitleBarBinding extends ViewDataBinding {

    public final TextView ivTitleBack;

    public final TextView tvTitle;

    public final TextView ivTitleRight;

    /**
     * The back and right controls are typed TextView, so the layout must use TextViews for both
     * ids.
     */
    protected LayoutTitleBarBinding(DataBindingComponent component, View root, TextView ivTitleBack, TextView tvTitle, TextView ivTitleRight) {
        super(component, root);
        this.ivTitleBack = ivTitleBack;
        this.tvTitle = tvTitle;
        this.ivTitleRight = ivTitleRight;
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);

    /**
     * This sets the title text as given and leaves its visibility alone.
     */
    public abstract void setTitleStr(String titleStr);

    /**
     * This also hides the right control when the text is null or empty.
     */
    public abstract void setTitleRight(String titleRight);
}
