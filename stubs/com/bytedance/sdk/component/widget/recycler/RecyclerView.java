package com.bytedance.sdk.component.widget.recycler;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

/**
 * Stand-in for the ad SDK's obfuscated copy of AndroidX RecyclerView (not served): the members that the list code
 * calls under their obfuscated names, handing on to AndroidX RecyclerView (served). dq = Adapter, k = ViewHolder,
 * kk = LayoutManager (the linear one, the only kind the callers use), ia = ItemDecoration, r = State,
 * q = OnScrollListener.
 */
public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {

    public RecyclerView(Context context) {
        super(context);
    }

    /**
     * addItemDecoration
     */
    public void dq(ia decoration) {
        addItemDecoration(decoration);
    }

    /**
     * addOnScrollListener
     */
    public void dq(q listener) {
        addOnScrollListener(listener);
    }

    /**
     * getChildAdapterPosition
     */
    public int iw(View child) {
        return getChildAdapterPosition(child);
    }

    public static class k extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        public k(View itemView) {
            super(itemView);
        }
    }

    public static class kk extends LinearLayoutManager {
        public kk(Context context) {
            super(context);
        }
    }

    public static class r {
    }

    public abstract static class dq<VH extends k> extends androidx.recyclerview.widget.RecyclerView.Adapter<VH> {

        /**
         * onCreateViewHolder
         */
        public abstract VH dq(ViewGroup parent, int viewType);

        /**
         * onBindViewHolder
         */
        public abstract void dq(VH holder, int position);

        /**
         * onBindViewHolder with payloads
         */
        public void dq(VH holder, int position, List<Object> payloads) {
            dq(holder, position);
        }

        /**
         * getItemViewType
         */
        public int dq(int position) {
            return 0;
        }

        /**
         * getItemCount
         */
        public abstract int dq();

        /**
         * notifyItemRangeInserted
         */
        public final void dq(int positionStart, int itemCount) {
            notifyItemRangeInserted(positionStart, itemCount);
        }

        /**
         * notifyItemChanged with a payload
         */
        public final void dq(int position, Object payload) {
            notifyItemChanged(position, payload);
        }

        @NonNull
        @Override
        public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return dq(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull VH holder, int position) {
            dq(holder, position);
        }

        @Override
        public void onBindViewHolder(@NonNull VH holder, int position, @NonNull List<Object> payloads) {
            dq(holder, position, payloads);
        }

        @Override
        public int getItemViewType(int position) {
            return dq(position);
        }

        @Override
        public int getItemCount() {
            return dq();
        }
    }

    public abstract static class ia extends androidx.recyclerview.widget.RecyclerView.ItemDecoration {

        /**
         * getItemOffsets
         */
        public void dq(Rect outRect, View view, RecyclerView parent, r state) {
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                   @NonNull androidx.recyclerview.widget.RecyclerView parent, @NonNull State state) {
            // Each call hands dq a new, empty r instead of the list's state, so an override cannot
            // read the item count from it, unlike AndroidX, which passes its RecyclerView.State;
            // the cast also throws ClassCastException for any parent that is not this
            // RecyclerView.
            dq(outRect, view, (RecyclerView) parent, new r());
        }
    }

    public abstract static class q extends androidx.recyclerview.widget.RecyclerView.OnScrollListener {

        /**
         * onScrollStateChanged
         */
        public void dq(RecyclerView recyclerView, int newState) {
        }

        /**
         * onScrolled
         */
        public void dq(RecyclerView recyclerView, int dx, int dy) {
        }

        @Override
        public void onScrollStateChanged(@NonNull androidx.recyclerview.widget.RecyclerView recyclerView, int newState) {
            dq((RecyclerView) recyclerView, newState);
        }

        @Override
        public void onScrolled(@NonNull androidx.recyclerview.widget.RecyclerView recyclerView, int dx, int dy) {
            dq((RecyclerView) recyclerView, dx, dy);
        }
    }
}
