/*
 * Resolves the nine views of fra_main_my by id under root and gives the click listener to the back
 * view only; the rows and the switch are left for the caller to wire.
 */
package com.tool.filetransfer17.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lhzgytd.adguored.R;

/**
 * Finds the views of fra_main_my and applies its variables to them.
 */
public class FraMainMyBindingImpl extends FraMainMyBinding {

    public FraMainMyBindingImpl(DataBindingComponent component, View root) {
        // The lookups run in the same order as the parent constructor's parameters; a missing id
        // leaves that field null.
        super(component, root,
                root.findViewById(R.id.iv_back),
                root.findViewById(R.id.iv_mine),
                root.findViewById(R.id.ll_mine_message),
                root.findViewById(R.id.ll_mine_about_us),
                root.findViewById(R.id.ll_mine_yinsi),
                root.findViewById(R.id.ll_mine_tiaokuan),
                root.findViewById(R.id.ll_mine_clear),
                root.findViewById(R.id.tv_cache),
                root.findViewById(R.id.st_gxh));
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // Only ivBack is wired; llMine rows and stGxh get no listener from this call.
        ivBack.setOnClickListener(onClickListener);
    }
}
