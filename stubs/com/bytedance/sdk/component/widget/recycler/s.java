package com.bytedance.sdk.component.widget.recycler;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the ad SDK's obfuscated copy of AndroidX LinearLayoutManager (not served): the called members under
 * their obfuscated names, handing on to AndroidX's LinearLayoutManager.
 */
public class s extends RecyclerView.kk {

    public s(Context context) {
        super(context);
    }

    /**
     * findLastVisibleItemPosition
     */
    public int ig() {
        return findLastVisibleItemPosition();
    }

    /**
     * findFirstVisibleItemPosition
     */
    public int o() {
        return findFirstVisibleItemPosition();
    }

    /**
     * findViewByPosition
     */
    public View d(int position) {
        return findViewByPosition(position);
    }

    /**
     * getItemCount
     */
    public int op() {
        return getItemCount();
    }
}
