package com.brarefen.common.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter on one row layout: the subclass fills a row in convert, and a tap on a row goes to
 * the OnItemClickLitener.
 */
public abstract class BaseRecylerAdapter<T> extends RecyclerView.Adapter<MyRecylerViewHolder>
        implements View.OnClickListener, View.OnLongClickListener {

    protected Context mContext;
    protected List<T> mDatas = new ArrayList<>();
    protected int layoutId;
    private OnItemClickLitener<T> onItemClickLitener;

    /**
     * list may be null: the adapter then starts empty.
     */
    public BaseRecylerAdapter(Context context, List<T> list, int layoutId) {
        this.mContext = context;
        this.layoutId = layoutId;
        if (list != null) {
            // Copied into mDatas, so later changes to list do not reach the adapter.
            mDatas.addAll(list);
        }
    }

    public abstract void convert(MyRecylerViewHolder helper, int position);

    @NonNull
    @Override
    public MyRecylerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(layoutId, parent, false);
        // The adapter listens on every row. The position is found at tap time, so it stays right
        // after rows move.
        view.setOnClickListener(this);
        view.setOnLongClickListener(this);
        return new MyRecylerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyRecylerViewHolder holder, int position) {
        convert(holder, position);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Replaces the rows with list.
     */
    public void addAllAndClear(List<T> list) {
        // A null list leaves the adapter empty.
        mDatas.clear();
        if (list != null) {
            mDatas.addAll(list);
        }
        // Redraws every row, as no finer change is known.
        notifyDataSetChanged();
    }

    public void setOnItemClickLitener(OnItemClickLitener<T> onItemClickLitener) {
        this.onItemClickLitener = onItemClickLitener;
    }

    /**
     * A tap on a row: the row's position is read from the list that shows it.
     */
    @Override
    public void onClick(View view) {
        // A row is a direct child of the list, so its parent is the RecyclerView.
        RecyclerView recyclerView = (RecyclerView) view.getParent();
        // NO_POSITION while the row is being removed or not yet laid out; such a tap is dropped.
        int position = recyclerView.getChildAdapterPosition(view);
        if (onItemClickLitener != null && position != RecyclerView.NO_POSITION) {
            onItemClickLitener.onItemClick(view, position, mDatas.get(position));
        }
    }

    /**
     * No row has a long-press action, so the press is left unhandled.
     */
    @Override
    public boolean onLongClick(View view) {
        // false lets the long press go on to other handlers.
        return false;
    }

    public interface OnItemClickLitener<T> {
        void onItemClick(View view, int position, T item);
    }

    public interface ButtonClickListener<T> {
        void onButtonClick(View view, int position, T item);
    }
}
