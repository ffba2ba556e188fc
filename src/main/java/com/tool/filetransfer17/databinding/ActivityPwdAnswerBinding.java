/*
 * Abstract binding for the password-answer layout that adds no view fields or variables beyond the
 * root ViewDataBinding keeps.
 */
package com.tool.filetransfer17.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout activity_pwd_answer.
 */
public abstract class ActivityPwdAnswerBinding extends ViewDataBinding {

    /**
     * The root passed here is the only view reference this class holds.
     */
    protected ActivityPwdAnswerBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
