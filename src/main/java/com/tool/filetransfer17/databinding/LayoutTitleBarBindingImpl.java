/*
 * Looks up layout_title_bar's back, title and right texts by id. It routes clicks from the back
 * and right texts to one listener, and sets the title and right-side text from strings.
 */
package com.tool.filetransfer17.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lhzgytd.adguored.R;

/**
 * Finds the views of layout_title_bar and applies its variables to them.
 */
public class LayoutTitleBarBindingImpl extends LayoutTitleBarBinding {

    public LayoutTitleBarBindingImpl(DataBindingComponent component, View root) {
        // The lookups follow the superclass order: back, then title, then right.
        super(component, root,
                root.findViewById(R.id.iv_title_back),
                root.findViewById(R.id.tv_title),
                root.findViewById(R.id.iv_title_right));
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // tvTitle gets no listener, so the handler only has to tell back from right.
        ivTitleBack.setOnClickListener(onClickListener);
        ivTitleRight.setOnClickListener(onClickListener);
    }

    @Override
    public void setTitleStr(String titleStr) {
        tvTitle.setText(titleStr);
    }

    @Override
    public void setTitleRight(String titleRight) {
        // the right button shows only with a text
        ivTitleRight.setText(titleRight);
        // TextUtils.isEmpty treats null and a zero-length string alike, so either one gives GONE,
        // which also frees the view's layout space. Any other text, even a single space, gives
        // VISIBLE.
        ivTitleRight.setVisibility(TextUtils.isEmpty(titleRight) ? View.GONE : View.VISIBLE);
    }
}
