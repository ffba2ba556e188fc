/*
 * Abstract binding for the local media list layout, holding final references to the ivBack,
 * tvTitle and tvTitleRight text views, a swipe-refresh container, the ry recycler, the tvDataEmpty
 * text and tvEncrypt, all passed in once by the subclass constructor. The subclass implements
 * setOnClickListener to choose which of them receive clicks.
 */
package com.tool.filetransfer17.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Binding of the layout activity_local_media_list: a field for each of its views with an id, and its variables.
 */
public abstract class ActivityLocalMediaListBinding extends ViewDataBinding {

    public final TextView ivBack;

    public final TextView tvTitle;

    public final TextView tvTitleRight;

    public final SwipeRefreshLayout swipeFresh;

    public final RecyclerView ry;

    public final TextView tvDataEmpty;

    public final TextView tvEncrypt;

    protected ActivityLocalMediaListBinding(DataBindingComponent component, View root, TextView ivBack, TextView tvTitle, TextView tvTitleRight, SwipeRefreshLayout swipeFresh, RecyclerView ry, TextView tvDataEmpty, TextView tvEncrypt) {
        super(component, root);
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.tvTitleRight = tvTitleRight;
        this.swipeFresh = swipeFresh;
        this.ry = ry;
        this.tvDataEmpty = tvDataEmpty;
        this.tvEncrypt = tvEncrypt;
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
