package com.brarefen.common.widget.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves a gap of the given pixels below each row of a list.
 */
public class SimplePaddingDecoration extends RecyclerView.ItemDecoration {

    private final int padding;

    /**
     * The padding is used as pixels; it is not converted from dp.
     */
    public SimplePaddingDecoration(Context context, int padding) {
        this.padding = padding;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The last row also gets the gap, and nothing goes above the first row.
        outRect.bottom = padding;
    }
}
