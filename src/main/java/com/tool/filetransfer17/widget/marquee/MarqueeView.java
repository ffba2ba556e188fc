/*
 * Draws one line of text on a SurfaceView from a background thread and moves it horizontally by
 * scrollStep pixels each frame, wrapping it to the far side once it has fully left the content
 * area. setText measures the text and sets the start position, and startScrolling launches a
 * RenderThread that locks the canvas, advances the shared scrollX, draws and sleeps. At each wrap
 * the thread sends message 100 to a Handler, which stops the thread and calls the MarqueeListener,
 * unless suppressLoopEvent is set. The surface callbacks pause the thread when the surface goes
 * away and start a new one when it changes again.
 */
package com.tool.filetransfer17.widget.marquee;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.os.Message;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;

public class MarqueeView extends SurfaceView implements SurfaceHolder.Callback {

    private SurfaceHolder holder;

    private TextPaint textPaint;

    private String text;

    /**
     * Size, color and stroke width reach the paint only in prepareText, so changing them takes
     * effect on a later setText.
     */
    private float textSize = 100;
    private float strokeWidth = 1;

    private int textColor = 0xffff0000;

    private int textWidth = 0;
    private int textHeight = 0;
    private int defaultColor = 0xff000000;
    // 当前滚动到的X轴坐标值
    public int scrollX = 0;
    // 每次滚动的偏移量
    public int scrollStep = 5;

    // 0为向左滚动，其他为向右滚动
    private int direction;
    // 渲染时使用的线程
    private RenderThread renderThread;

    //逻辑循环监听器
    MarqueeListener listener;

    //是否禁止逻辑循环
    private boolean suppressLoopEvent;

    /**
     * Base sleep in milliseconds, divided in drawFrame by the number of steps per average
     * character.
     */
    private int speed;//滚动速度
    private int alignMode;//文字排列方式，0为左对齐，1为右对齐
    private int backgroundColor;//背景色
    public Context context;

    //循环滚动
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 100) {
                // The scroll ends after one pass; a listener can call startScrolling again to keep
                // it looping.
                stopScrolling();
                if(listener!=null)listener.onLoop();
            }
        }
    };


    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarqueeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        //成员变量赋值
        this.context = context;

        //xml赋值
        readAttributes(attrs, defStyle);
    }


    private void readAttributes(AttributeSet attrs, int defStyle) {
        TypedArray a = getContext().obtainStyledAttributes(attrs,
                com.tool.filetransfer17.R.styleable.MarqueeView, defStyle, 0);
        // The second argument is used when the attribute is not set.
        textColor = a.getColor(com.tool.filetransfer17.R.styleable.MarqueeView_mv_textColor, 0xffff0000);
        // getDimension returns pixels for a dimension attribute; the fallback of 48 is used as
        // pixels as it stands.
        textSize = a.getDimension(com.tool.filetransfer17.R.styleable.MarqueeView_mv_textSize, 48);
        strokeWidth = a.getFloat(com.tool.filetransfer17.R.styleable.MarqueeView_mv_strokeWidth, 0);
        suppressLoopEvent = a.getBoolean(com.tool.filetransfer17.R.styleable.MarqueeView_mv_suppressLoopEvent, false);
        alignMode = a.getInt(com.tool.filetransfer17.R.styleable.MarqueeView_mv_alignMode,0);
        direction = a.getInt(com.tool.filetransfer17.R.styleable.MarqueeView_mv_direction, 0);
        speed = a.getInt(com.tool.filetransfer17.R.styleable.MarqueeView_mv_speed,20);
        backgroundColor = a.getColor(com.tool.filetransfer17.R.styleable.MarqueeView_mv_backgroundColor,0xffff0000);
        a.recycle();

        holder = getHolder();
        holder.addCallback(this);

        //初始化画笔
        this.textPaint = new TextPaint();
        textPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextAlign(Paint.Align.LEFT);

        setZOrderOnTop(true);//设置画布 背景透明

        getHolder().setFormat(PixelFormat.TRANSPARENT);//设置画布 背景透明

        setBackgroundColor(backgroundColor);
    }

    /**
     * 开始滚动
     */
    public void startScrolling() {
        // This guard stops a second thread from drawing while one is still running.
        if (renderThread != null && renderThread.running) {
            return;
        }
        renderThread = new RenderThread(holder);
        renderThread.start();
    }

    /**
     * 停止滚动
     */
    public void stopScrolling() {
        if (renderThread != null) {
            // Clearing running ends the run loop; interrupt wakes a sleeping thread early, and the
            // InterruptedException it causes is caught and printed in drawFrame.
            renderThread.running = false;
            renderThread.interrupt();
        }
        // With the reference gone, surfaceChanged no longer restarts a marquee that was stopped
        // here.
        renderThread = null;
    }

    public void setBackground(int color){
        // Only stored; prepareText applies it on the next setText.
        backgroundColor = color;
    }


    public void setOnMargueeListener(MarqueeListener listener){
        this.listener = listener;
    }

    public void setSpeed(int speed){
        this.speed = speed;
    }

    public void setText(String text){
        // Null or empty text is ignored, which keeps the previous text and position.
        if(!TextUtils.isEmpty(text))prepareText(text);
    }

    public void setTextColor(int color){
        textColor = color;
    }
    
    public void setTextSize(float size){
        textSize = size;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {

        // A thread stopped by surfaceDestroyed has ended, so scrolling goes on in a new one.
        if(renderThread!=null && !renderThread.running) startScrolling();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        this.holder = holder;
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Only the flag is cleared: the thread exits after its current frame, and the reference
        // stays so surfaceChanged can start a new one.
        if(renderThread!=null)  renderThread.running = false;
    }

    /**
     * 渲染线程，用于更新画布
     *
     *
     */
    class RenderThread extends Thread {
        private SurfaceHolder holder;
        public boolean running;

        public RenderThread(SurfaceHolder holder) {
            super();
            this.holder = holder;
            running = true;
        }

        public void drawFrame() {

            try {
                // The whole frame, including the sleep at its end, runs while holding the holder's
                // monitor.
                synchronized (holder) {

                    if (TextUtils.isEmpty(text)) {
                        // With no text the thread checks again once a second instead of drawing.
                        sleep(1000);
                        return;
                    }

                    Canvas canvas = holder.lockCanvas();
                    // Until the surface exists there is no canvas; the thread waits for it.
                    if (canvas == null) {
                        sleep(16);
                        return;
                    }

                    int paddingLeft = getPaddingLeft();
                    int paddingRight = getPaddingRight();
                    int contentWidth = getWidth() - paddingLeft - paddingRight;

                    // Centers the baseline vertically; for a height of 100, an ascent of -40 and a
                    // descent of 10, textY is 50 - (-30)/2 = 65.
                    int textY = (int) ((canvas.getHeight() / 2) - (textPaint
                            .descent() + textPaint.ascent()) / 2);

                    if (direction == 0) {// 向左滚动
                        // Example, direction 0: with contentWidth 300, textWidth 200 and step 5,
                        // scrollX goes 300, 295, … down to -200, when the text has fully left the
                        // left edge, then jumps back to 300.
                        if (scrollX <= -textWidth) {

                            if (!suppressLoopEvent) {
                                handler.sendEmptyMessage(100);
                            }

                            scrollX = contentWidth;
                        } else {
                            scrollX -= scrollStep;
                        }
                    } else {
                        if (scrollX >= contentWidth) {
                            if (!suppressLoopEvent) {
                                handler.sendEmptyMessage(100);
                            }
                            // The right-moving text restarts at -textWidth, so it comes back fully
                            // hidden just left of the content area.
                            scrollX = -textWidth;
                        } else {
                            scrollX += scrollStep;
                        }
                    }

                    // Clearing to transparent erases the previous frame, so only the new position
                    // shows over the view's background.
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

                    canvas.drawText(text, scrollX, textY, textPaint);
                    holder.unlockCanvasAndPost(canvas);
                    // The delay depends on the width per character. For a text 400 px wide with 10
                    // characters, average is 40, 40/5 is 8, and a speed of 20 gives a 2 ms sleep.
                    // A result of 0 is raised to 1 ms; so is a divisor of 0 (blank text, or
                    // characters narrower than one step).
                    int average = textWidth / Math.max(1, text.trim().length());
                    int steps = Math.max(1, average / scrollStep);
                    sleep(speed/steps==0?1:speed/steps);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void run() {
            while (running) {
                this.drawFrame();
            }
        }
    }

    /**
     * 准备相关变量
     *
     */
    protected void prepareText(String text) {

        this.text = text;
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
        textPaint.setStrokeWidth(strokeWidth);
        textPaint.setFakeBoldText(true);


        // textWidth sets the wrap limits and the per-character sleep in drawFrame.
        textWidth = (int) textPaint.measureText(text);
        textHeight = (int) textPaint.getFontMetrics().bottom;

        //获取屏幕宽度
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        // The right-aligned start position uses the screen width, not this view's width.
        int screenwidth = wm.getDefaultDisplay().getWidth();

        if(alignMode==0){//左对齐
            scrollX = 0;//左对齐
        }else{
            // Example: a screen 1080 wide with 20 px of padding on each side gives scrollX 1040.
            scrollX = screenwidth - this.getPaddingLeft()
                    - this.getPaddingRight();//右对齐
        }

        setBackgroundColor(backgroundColor);

    }

    public interface MarqueeListener{
        void onLoop();
    }

    public void scheduleDraw() {
        // Runs once on the UI thread 500 ms later and draws a still, centered frame that ignores
        // scrollX.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                Canvas canvas = holder.lockCanvas();
                if (canvas == null) return;
                canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

                // Example: a canvas 600 wide and a text 200 wide give x = 300 - 100 = 200.
                int x = canvas.getWidth() / 2 - textWidth / 2;
                int y = (int) ((canvas.getHeight() / 2) - (textPaint
                        .descent() + textPaint.ascent()) / 2);
                canvas.drawText(text, x, y, textPaint);
                holder.unlockCanvasAndPost(canvas);
            }
        }, 500);
    }

}
