/*
 * Shows a full-width bottom sheet with a contact's name and phone number taken from a
 * TransmissionRecordEntity, plus close and copy actions. onCreate inflates the layout, fills it
 * through fillContacts and only then wires clicks to onButtonClick. The clipboard service is
 * fetched in fillContacts, so the copy action relies on onCreate having run first. A null entity
 * leaves the layout's default texts in place and makes copy do nothing.
 */
package com.tool.filetransfer17.widget.dialog;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.lhzgytd.adguored.R;
import com.tool.filetransfer17.databinding.DialogContactsInfoBinding;
import com.welnovel.filetransmission.entitys.TransmissionRecordEntity;
import com.brarefen.common.utils.ToastUtils;

public class ContactsInfoDialog extends Dialog {

    private DialogContactsInfoBinding binding;

    private final Context context;



    public ContactsInfoDialog(@NonNull Context context, TransmissionRecordEntity entity) {
        super(context);
        this.context = context;
        this.entity = entity;

    }


    ClipboardManager clipboard;

    /**
     * The clipboard is looked up even when entity is null; copy uses it only after its own entity
     * check.
     */
    private void fillContacts(){
        clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if(entity != null){
            binding.portrait.setContent(entity.getName());
            binding.tvName02.setText(entity.getName());
            binding.tv02.setText(entity.getPhoneNumber());
        }
    }

    TransmissionRecordEntity entity;

    /**
     * Copy leaves the sheet open and only the close view dismisses it; clicks with any other id
     * are ignored.
     */
    public void onButtonClick(View view) {
        if (view.getId() == R.id.iv_close) {
            dismiss();
        } else if (view.getId() == R.id.iv_copy) {
            if (entity != null) {
                // "label" is only the clip's description; the phone number alone goes to the
                // clipboard as plain text.
                ClipData clip = ClipData.newPlainText("label", entity.getPhoneNumber());
                clipboard.setPrimaryClip(clip);
                ToastUtils.showShort("已复制到剪切板");
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //初始化界面控件
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        window.setGravity(Gravity.BOTTOM);

        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.requestFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams attrs = window.getAttributes();
        // Setting the width to the screen width makes the bottom-gravity window span the whole
        // screen.
        attrs.width = ScreenUtils.getScreenWidth();
        window.setAttributes(attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_contacts_info, null, false);
        setContentView(binding.getRoot());
        fillContacts();
        binding.setOnClickListener(this::onButtonClick);
    }


}
