/*
 * Looks up fragment_word_list's list, size text and send view by id, and routes the click listener
 * to the send view only.
 */
package com.tool.filetransfer17.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lhzgytd.adguored.R;

/**
 * Finds the views of fragment_word_list and applies its variables to them.
 */
public class FragmentWordListBindingImpl extends FragmentWordListBinding {

    public FragmentWordListBindingImpl(DataBindingComponent component, View root) {
        // Three lookups in the order the superclass expects; unlike the picture list, this layout
        // has no title view.
        super(component, root,
                root.findViewById(R.id.rv),
                root.findViewById(R.id.tv_select_size),
                root.findViewById(R.id.btn_send));
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // Only btnSend receives clicks, and passing null clears its listener.
        btnSend.setOnClickListener(onClickListener);
    }
}
