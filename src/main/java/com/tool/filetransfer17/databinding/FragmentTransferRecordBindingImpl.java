/*
 * Fills fragment_transfer_record's fields by id lookups under the root view, and routes one
 * listener to the check-all and delete texts.
 */
package com.tool.filetransfer17.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lhzgytd.adguored.R;

/**
 * Finds the views of fragment_transfer_record and applies its variables to them.
 */
public class FragmentTransferRecordBindingImpl extends FragmentTransferRecordBinding {

    public FragmentTransferRecordBindingImpl(DataBindingComponent component, View root) {
        // Each findViewById result is passed straight on, and the order must match the superclass
        // parameter list.
        super(component, root,
                root.findViewById(R.id.rv),
                root.findViewById(R.id.tv_error),
                root.findViewById(R.id.ll_delete),
                root.findViewById(R.id.tv_check_all),
                root.findViewById(R.id.tv_delete_tips),
                root.findViewById(R.id.tv_delete));
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // tvCheckAll and tvDelete share this listener, so its onClick has to branch on the clicked
        // view. llDelete, tvError and tvDeleteTips get none.
        tvCheckAll.setOnClickListener(onClickListener);
        tvDelete.setOnClickListener(onClickListener);
    }
}
