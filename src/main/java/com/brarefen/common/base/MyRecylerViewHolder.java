/*
 * Caches each row view by its id on the first lookup, so later binds of a recycled row skip
 * findViewById; the typed getters and setters cast the cached view and call it.
 */
package com.brarefen.common.base;

import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of BaseRecylerAdapter: finds a row's views by id once and keeps them.
 */
public class MyRecylerViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();

    public MyRecylerViewHolder(View itemView) {
        super(itemView);
    }

    public View getView(int id) {
        // An id with no matching view is stored as null, so get still returns null and the lookup
        // runs again on every call.
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return view;
    }

    public TextView getTextView(int id) {
        // The cast throws if the id names a view that is not a TextView.
        return (TextView) getView(id);
    }

    public ImageView getImageView(int id) {
        return (ImageView) getView(id);
    }

    public void setText(int id, CharSequence text) {
        getTextView(id).setText(text);
    }

    public void setImageResource(int id, int resId) {
        getImageView(id).setImageResource(resId);
    }

    public void setImageBitmap(int id, Bitmap bitmap) {
        getImageView(id).setImageBitmap(bitmap);
    }
}
