/*
 * Holds typed references to the contacts-info dialog's views and declares one method for attaching
 * a click listener. The constructor stores the references as passed, so a null argument leaves
 * that field null.
 */
package com.tool.filetransfer17.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tool.filetransfer17.widget.CharPortraitView;

/**
 * Binding of the layout dialog_contacts_info: a field for each of its views with an id, and its variables.
 */
public abstract class DialogContactsInfoBinding extends ViewDataBinding {

    /**
     * Declared as a TextView despite its name, so it is handled through TextView methods.
     */
    public final TextView ivClose;

    /**
     * Project widget looked up under the id portrait.
     */
    public final CharPortraitView portrait;

    /**
     * Text view stored from the id tv_name_02.
     */
    public final TextView tvName02;

    public final TextView tv02;

    /**
     * Also a TextView; it shares the dialog's listener with ivClose.
     */
    public final TextView ivCopy;

    protected DialogContactsInfoBinding(DataBindingComponent component, View root, TextView ivClose, CharPortraitView portrait, TextView tvName02, TextView tv02, TextView ivCopy) {
        super(component, root);
        this.ivClose = ivClose;
        this.portrait = portrait;
        this.tvName02 = tvName02;
        this.tv02 = tv02;
        this.ivCopy = ivCopy;
    }

    /**
     * The implementation gives the same listener to more than one view, so it must check the view
     * id.
     */
    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
