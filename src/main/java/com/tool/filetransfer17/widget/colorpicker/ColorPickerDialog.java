package com.tool.filetransfer17.widget.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;

import com.tool.filetransfer17.widget.view.RingView;

/**
 * Colour picker: a wheel that picks the hue by the angle and the saturation by the distance from
 * its centre, a brightness slider and, when enabled, an alpha slider. The chosen colour shows on a
 * ring; the positive button hands it to the listener.
 */
public class ColorPickerDialog {

    /**
     * Red closes the list again, so the sweep has no seam at 360 degrees.
     */
    private static final int[] HUES = {Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.RED};

    private final Context context;
    private final int initialColor;
    private final boolean alphaEnabled;
    private final String positiveText;
    private final String title;
    private final String message;

    // hue, saturation and brightness of the colour being picked, and its alpha
    private final float[] hsv = new float[3];
    /**
     * 0 to 255, taken from the initial colour and changed only by the alpha slider.
     */
    private int alpha;

    /**
     * Each call to show builds these views anew, so the fields refer to the latest dialog.
     */
    private ColorWheelView wheel;
    private SeekBar brightnessBar;
    private SeekBar alphaBar;
    private RingView preview;

    /**
     * Reached only through Builder.build.
     */
    private ColorPickerDialog(Builder builder) {
        context = builder.context;
        initialColor = builder.initialColor;
        alphaEnabled = builder.alphaEnabled;
        positiveText = builder.positiveText;
        title = builder.title;
        message = builder.message;
    }

    /**
     * Shows the picker as a dialog over the window of the builder's context, so the parent view may
     * be null. The listener hears only the colour confirmed with the positive button.
     */
    public void show(View parent, ColorChangeListener listener) {
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        int padding = RingView.dp2px(context, 16);
        content.setPadding(padding, padding, padding, 0);

        wheel = new ColorWheelView(context);
        content.addView(wheel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, RingView.dp2px(context, 240)));
        // Brightness runs 0 to 100 on the slider and maps to hsv[2] from 0 to 1 in steps of 0.01.
        brightnessBar = addSlider(content, 100);
        if (alphaEnabled) {
            // When alpha is disabled, alphaBar stays null and the initial colour's alpha is kept.
            alphaBar = addSlider(content, 255);
        }

        preview = new RingView(context);
        int ringSize = RingView.dp2px(context, 32);
        content.addView(preview, new LinearLayout.LayoutParams(ringSize, ringSize));
        // This must come after the wheel, the sliders and the preview exist, because setColor
        // touches all of them.
        setColor(initialColor);

        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setView(content)
                .setPositiveButton(positiveText, (dialog, which) -> listener.onColorChanged(getColor()))
                .show();
    }

    private SeekBar addSlider(LinearLayout content, int max) {
        SeekBar seekBar = new SeekBar(context);
        seekBar.setMax(max);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // setColor moves the sliders too; only the user's moves change the colour
                if (!fromUser) return;
                // alphaBar is null when alpha is disabled, so then every move changes brightness.
                if (bar == alphaBar) {
                    alpha = progress;
                } else {
                    // For example, progress 50 gives brightness 0.5.
                    hsv[2] = progress / 100f;
                }
                refresh();
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {

            }
        });
        content.addView(seekBar);
        return seekBar;
    }

    private void setColor(int color) {
        // Fills hue from 0 to 360 and saturation and brightness from 0 to 1; alpha is not part of
        // HSV and is read separately.
        Color.colorToHSV(color, hsv);
        alpha = Color.alpha(color);
        // Rounds to the slider's whole steps: 0.734 becomes 73.
        brightnessBar.setProgress(Math.round(hsv[2] * 100));
        if (alphaBar != null) {
            alphaBar.setProgress(alpha);
        }
        // Redraws the marker at the new hue and saturation.
        wheel.invalidate();
        refresh();
    }

    private int getColor() {
        return Color.HSVToColor(alpha, hsv);
    }

    private void refresh() {
        preview.setRingColor(getColor());
    }

    /**
     * The hue runs round the wheel clockwise from red on the right, the saturation grows from white
     * in the centre to the full hue at the edge. Touches reach it through ThrottledTouchHandler.
     */
    class ColorWheelView extends View implements TouchUpdateListener {

        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final ThrottledTouchHandler touchHandler = new ThrottledTouchHandler(this);
        private float radius;

        ColorWheelView(Context context) {
            super(context);
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            // The 8 dp margin keeps the 6 dp marker inside the view when it sits on the rim.
            radius = Math.min(w, h) / 2f - RingView.dp2px(getContext(), 8);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float cx = getWidth() / 2f;
            float cy = getHeight() / 2f;
            paint.setStyle(Paint.Style.FILL);
            // The sweep starts at the positive x axis and runs clockwise on screen, as the hue
            // does in update.
            paint.setShader(new SweepGradient(cx, cy, HUES, null));
            canvas.drawCircle(cx, cy, radius, paint);
            // White fading to transparent over the hues makes the centre white, which is
            // saturation 0.
            paint.setShader(new RadialGradient(cx, cy, radius, Color.WHITE, Color.TRANSPARENT, Shader.TileMode.CLAMP));
            canvas.drawCircle(cx, cy, radius, paint);
            paint.setShader(null);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.BLACK);
            double angle = Math.toRadians(hsv[0]);
            // Polar position: angle equals hue, distance equals saturation times radius; update
            // performs the inverse.
            canvas.drawCircle(cx + (float) (Math.cos(angle) * hsv[1] * radius),
                    cy + (float) (Math.sin(angle) * hsv[1] * radius), RingView.dp2px(getContext(), 6), paint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            touchHandler.handleEvent(event);
            // Returning true keeps the move events of the gesture coming.
            return true;
        }

        @Override
        public void update(MotionEvent event) {
            float dx = event.getX() - getWidth() / 2f;
            float dy = event.getY() - getHeight() / 2f;
            // y grows downwards, so atan2 measures the angle clockwise, as the sweep runs
            hsv[0] = (float) ((Math.toDegrees(Math.atan2(dy, dx)) + 360) % 360);
            // Touches outside the wheel clamp to full saturation.
            hsv[1] = Math.min(1f, (float) Math.hypot(dx, dy) / radius);
            invalidate();
            refresh();
        }
    }

    public interface ColorChangeListener {
        void onColorChanged(int color);
    }

    public static class Builder {
        private final Context context;
        /**
         * White unless setInitialColor is called.
         */
        private int initialColor = Color.WHITE;
        private boolean alphaEnabled;
        private String positiveText = "确定";
        private String title;
        private String message;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setInitialColor(int initialColor) {
            this.initialColor = initialColor;
            return this;
        }

        public Builder setAlphaEnabled(boolean alphaEnabled) {
            this.alphaEnabled = alphaEnabled;
            return this;
        }

        /**
         * The picker has no hex text and no preset row, so this and setPresetsEnabled leave it as it is.
         */
        public Builder setHexEnabled(boolean hexEnabled) {
            return this;
        }

        public Builder setPresetsEnabled(boolean presetsEnabled) {
            return this;
        }

        public Builder setPositiveText(String positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public ColorPickerDialog build() {
            return new ColorPickerDialog(this);
        }
    }
}
