/*
 * Shows a row of code boxes backed by one hidden 1x1 EditText. The EditText holds the real text,
 * and its TextWatcher copies each change into the box at the change position and swaps that box
 * between the empty and filled backgrounds. When the text length reaches the box count, the
 * OnCompleteListener receives it; the watcher, setOnCompleteListener and setDefaultContent are the
 * places that fire it. Tapping the layout focuses the hidden field and raises the soft keyboard,
 * and the keyboard is also requested 500ms after attach. getContent reads the hidden text, while
 * setDefaultContent and clear rewrite it and then bring every box back in step.
 */
package com.tool.filetransfer17.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.tool.filetransfer17.R;

import java.util.ArrayList;
import java.util.List;

public class VerifyEditText extends LinearLayout {
    private Drawable emptyBackground;
    private Drawable filledBackground;
    private OnCompleteListener completeListener;
    /**
     * One TextView per character, where box i mirrors character i of inputEdit. The length filter
     * keeps the text no longer than this list.
     */
    private final List<TextView> boxes = new ArrayList<>();
    private EditText inputEdit;
    private Context context;
    /**
     * When true, each newly typed character shows plainly for the configured delay and is then
     * masked as a password dot.
     */
    private boolean showLastChar;

    public VerifyEditText(Context context) {
        this(context, null);
    }

    public VerifyEditText(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public VerifyEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(inputEdit, InputMethodManager.SHOW_FORCED);
    }

    private void setBoxBackground(TextView view, Drawable drawable) {
        if (drawable != null) {
            view.setBackground(drawable);
        }
    }

    /**
     * sp to px
     */
    private int spToPx(Context context, float spValue) {
        // Rounds to the nearest pixel, so 14sp at scaledDensity 3 gives 42.
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * px to sp
     *
     * @param pxValue px值
     */
    private int pxToSp(Context context, float pxValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        // The inverse of spToPx, rounded to a whole sp. For example, 42px at scaledDensity 3 gives
        // 14.
        return (int) (pxValue / fontScale + 0.5f);
    }

    private void focusInput(View v) {
        inputEdit.requestFocus();
        showKeyboard();
    }

    private void initView(Context context, @Nullable AttributeSet attrs) {
        this.context = context;
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.verify_EditText);
        emptyBackground = typedArray.getDrawable(R.styleable.verify_EditText_verify_emptyBackground);
        filledBackground = typedArray.getDrawable(R.styleable.verify_EditText_verify_filledBackground);
        int textColor = typedArray.getColor(R.styleable.verify_EditText_verify_textColor, ContextCompat.getColor(context, android.R.color.black));
        //输入框数量
        int count = typedArray.getInt(R.styleable.verify_EditText_verify_count, 4);
        //最少2个输入框，输入框数小于2将使用默认值2
        if (count < 2) {
            count = 2;
        }
        int inputType = typedArray.getInt(R.styleable.verify_EditText_verify_inputType, InputType.TYPE_CLASS_NUMBER);
        int delay = typedArray.getInt(R.styleable.verify_EditText_verify_delay, 200);
        // Dimensions set in XML arrive in pixels. The fallbacks 100 and 50 are raw pixels, and a
        // height of 0 makes the boxes wrap their content.
        int width = (int) typedArray.getDimension(R.styleable.verify_EditText_verify_width, 100);
        int height = (int) typedArray.getDimension(R.styleable.verify_EditText_verify_height, 0);
        int space = (int) typedArray.getDimension(R.styleable.verify_EditText_verify_space, 50);
        int spTextSize = spToPx(context, 14);
        // The attribute arrives in pixels, but TextView.setTextSize(float) takes sp, so the value
        // is converted back. With no attribute, the round trip returns 14.
        float textSize = pxToSp(context, typedArray.getDimension(R.styleable.verify_EditText_verify_textSize, spTextSize));
        showLastChar = typedArray.getBoolean(R.styleable.verify_EditText_verify_showLastChar, false);
        typedArray.recycle();

        //输入框
        inputEdit = new EditText(context);
        // The EditText is 1x1, so taps land on the layout, which focuses it for the soft keyboard.
        inputEdit.setEnabled(true);
        inputEdit.setFocusableInTouchMode(true);
        inputEdit.setInputType(inputType);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(1, 1);
        inputEdit.setLayoutParams(params);
        inputEdit.setCursorVisible(false);
        inputEdit.setBackground(null);
        // Caps the text at the box count, which keeps the watcher's start index inside boxes.
        inputEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(count)});
        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // start is the first changed index and selects the box. Only that single box is
                // updated for each change.
                TextView box = boxes.get(start);
                // before == 0 means characters were added; otherwise they were removed. With four
                // boxes, typing the fourth digit gives start 3 and box 3 shows it, and a following
                // backspace arrives with before 1 and clears box 3.
                if (before == 0) {
                    box.setText(s.subSequence(start, s.length()));
                    if (showLastChar) {
                        box.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        // The box is unmasked now and masked again after delay milliseconds, which
                        // is 200 by default.
                        box.postDelayed(() -> box.setTransformationMethod(PasswordTransformationMethod.getInstance()), delay);
                    }
                    setBoxBackground(box, filledBackground);
                } else {
                    box.setText("");
                    setBoxBackground(box, emptyBackground);
                }
                // Fires on every change that leaves the text exactly full, for example right after
                // the fourth character of four.
                if (completeListener != null && s.length() == boxes.size()) {
                    completeListener.onComplete(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        addView(inputEdit);
        //点击控件时聚焦输入框并弹出键盘
        setOnClickListener((v) -> focusInput(v));
        //加入输入框
        for (int i = 0; i < count; i++) {
            TextView box = new TextView(context);
            box.setTextSize(textSize);
            box.setGravity(Gravity.CENTER);
            box.setTextColor(textColor);
            LinearLayout.LayoutParams layoutParams = new LayoutParams(width, height == 0 ? LayoutParams.WRAP_CONTENT : height);

            if (i == 0) {
                layoutParams.leftMargin = -1;
            } else {
                layoutParams.leftMargin = space;
            }
            box.setLayoutParams(layoutParams);
            setBoxBackground(box, emptyBackground);
            addView(box);
            boxes.add(box);
        }
    }

    public void setOnCompleteListener(OnCompleteListener completeListener) {
        this.completeListener = completeListener;
        Editable editable = inputEdit.getText();
        // A listener set after the boxes are already full is told at once, so it does not miss a
        // completion that happened earlier.
        if (!TextUtils.isEmpty(editable) && editable.toString().length() == boxes.size()) {
            this.completeListener.onComplete(editable.toString());
        }
    }

    public String getContent() {
        // Returns an empty string rather than null when nothing has been entered.
        if (TextUtils.isEmpty(inputEdit.getText())) {
            return "";
        } else {
            return inputEdit.getText().toString();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Requests the keyboard 500ms after attach. Unlike a tap on the layout, this path does not
        // call requestFocus first.
        inputEdit.postDelayed(this::showKeyboard, 500);
    }

    public void setDefaultContent(String contnet) {
        // setText also runs the TextWatcher, which is kept from calling onComplete here; the
        // listener hears once below, after the boxes are filled. Text longer than the box count is
        // cut by the length filter.
        OnCompleteListener listener = completeListener;
        completeListener = null;
        inputEdit.setText(contnet);
        completeListener = listener;
        inputEdit.requestFocus();
        char[] chars = contnet.toCharArray();
        int minimum = Math.min(chars.length, boxes.size());
        // During setText the watcher touches only box 0, so every box is rewritten here from the
        // string and boxes past its end are emptied.
        for (int i = 0; i < boxes.size(); i++) {
            TextView textView = boxes.get(i);
            if (i < chars.length) {
                textView.setText(String.valueOf(chars[i]));
            }else {
                textView.setText("");
            }
            setBoxBackground(textView, i < chars.length ? filledBackground : emptyBackground);
            if (showLastChar) {
                // Masking is applied at once, without the reveal delay used for typed characters.
                textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        }
        // With four boxes, "123456" fills boxes 1–4 and reports "1234", while "12" fills two boxes
        // and reports nothing.
        if (completeListener != null && chars.length >= boxes.size()) {
            completeListener.onComplete(contnet.substring(0, minimum));
        }
    }

    public void clear() {
        inputEdit.setText("");
        // As in setDefaultContent, the setText above lets the watcher touch only box 0, so this
        // loop empties and resets every box.
        for (int i = 0; i < boxes.size(); i++) {
            TextView textView = boxes.get(i);
            textView.setText("");
            setBoxBackground(textView, emptyBackground);
        }
    }

    //输入完成回调
    public interface OnCompleteListener {
         void onComplete(final String content);
    }
}
