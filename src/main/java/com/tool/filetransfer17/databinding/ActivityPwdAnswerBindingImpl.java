/*
 * Concrete binding that forwards the component and root to its parent without looking up any view
 * by id.
 */
package com.tool.filetransfer17.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Finds the views of activity_pwd_answer.
 */
public class ActivityPwdAnswerBindingImpl extends ActivityPwdAnswerBinding {

    public ActivityPwdAnswerBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
