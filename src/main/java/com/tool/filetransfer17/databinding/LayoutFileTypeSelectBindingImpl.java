/*
 * Looks up layout_file_type_select's seven option texts by id, and routes clicks from all of them
 * to one listener.
 */
package com.tool.filetransfer17.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lhzgytd.adguored.R;

/**
 * Finds the views of layout_file_type_select and applies its variables to them.
 */
public class LayoutFileTypeSelectBindingImpl extends LayoutFileTypeSelectBinding {

    public LayoutFileTypeSelectBindingImpl(DataBindingComponent component, View root) {
        // The seven lookups must match the superclass order: picture, video, audio, zip, contacts,
        // app, word.
        super(component, root,
                root.findViewById(R.id.tv_picture),
                root.findViewById(R.id.tv_video),
                root.findViewById(R.id.tv_audio),
                root.findViewById(R.id.tv_zip),
                root.findViewById(R.id.tv_contacts),
                root.findViewById(R.id.tv_app),
                root.findViewById(R.id.tv_word));
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // Every option gets the same listener, so the handler tells them apart by view or id. A
        // second call replaces the listener on all seven, and null clears it.
        tvPicture.setOnClickListener(onClickListener);
        tvVideo.setOnClickListener(onClickListener);
        tvAudio.setOnClickListener(onClickListener);
        tvZip.setOnClickListener(onClickListener);
        tvContacts.setOnClickListener(onClickListener);
        tvApp.setOnClickListener(onClickListener);
        tvWord.setOnClickListener(onClickListener);
    }
}
