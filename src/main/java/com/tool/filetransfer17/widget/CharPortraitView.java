package com.tool.filetransfer17.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A text avatar: shows the first character of a name (its look comes from the layout's style).
 */
public class CharPortraitView extends TextView {

    public CharPortraitView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContent(String content) {
        // Null or empty content clears the text instead of throwing.
        setText(TextUtils.isEmpty(content) ? "" : content.substring(0, 1));
    }
}
