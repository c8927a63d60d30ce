/*
 * Draws the torch indicator from two bitmaps: the background alone for off and the fill for on.
 * For the timed torch it draws the fill with a growing sector of background on top, so the fill
 * empties clockwise from the top over one minute. setState switches the mode. In the running state
 * a CountTimer thread turns elapsed time into degrees of progress and posts to the view's handler,
 * which calls invalidate so onDraw picks up the new sector.
 */
package com.sonyericsson.androidapp.torchapp.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import com.sonyericsson.androidapp.torchapp.R;
import com.sonyericsson.androidapp.torchapp.util.Logger;

public class Clock extends View {

    public static final int STATE_OFF = 0;
    public static final int STATE_ON = 1;
    public static final int STATE_RUNNING = 2;

    private static final int MAX_PROGRESS = 360;
    private static final int INVALIDATE = 101;
    /**
     * With 270 the sector starts at the top of the circle, because canvas angles run clockwise
     * from the positive x axis.
     */
    private static final int ANGLE = 270;
    private int height;
    private int width;

    private int state = STATE_OFF;
    private int currentProgress = 0;
    private CountTimer timer;
    /**
     * Created with the view, so it delivers on the looper of the thread that built it. CountTimer
     * posts here so that invalidate runs on that thread and not on its own.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.arg1 == INVALIDATE) {
                invalidate();
            }
            super.handleMessage(msg);
        };
    };

    /**
     * Decoded in field initializers, which run after super(context, attrs), so getResources is
     * already usable.
     */
    private Bitmap background = BitmapFactory.decodeResource(getResources(),
            R.drawable.torch_bg);
    private Bitmap foreground = BitmapFactory.decodeResource(getResources(),
            R.drawable.torch_fill);
    private Paint paint;
    private Rect bgRect;

    public Clock(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        paint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (state == STATE_OFF) {
            canvas.drawBitmap(background, null, bgRect, paint);
        } else if (state == STATE_ON) {
            canvas.drawBitmap(foreground, null, bgRect, paint);
        } else {
            if (state == STATE_RUNNING) {
                canvas.drawBitmap(foreground, null, bgRect, paint);
                // Progress times 360 over 360 is just the progress in degrees, and the last
                // argument is the absolute end angle, 270 plus progress. Example: at 30000 ms
                // progress is 180, so the sector runs from 270 to 450 and covers the right half.
                getSectorClip(canvas, width / 2f, height / 2f, width / 2f, ANGLE,
                        (currentProgress * MAX_PROGRESS / MAX_PROGRESS)+ANGLE);
                Logger.D("angle = " + (currentProgress * MAX_PROGRESS / MAX_PROGRESS));
                // Drawn after the clip, the background covers only the sector, so the elapsed part
                // looks empty.
                canvas.drawBitmap(background, null, bgRect, paint);
            }
            super.onDraw(canvas);
        }
    }

    /**
     * Ignores the parent's specs and sizes the view to the background bitmap. bgRect is created
     * here, so onDraw needs a measure pass first.
     */
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        height = background.getHeight();
        width = background.getWidth();
        bgRect = new Rect(0, 0, width, height);
        Logger.D("height = " + height + ", width = " + width);
        setMeasuredDimension(width, height);
    }

    /**
     * The triangle from the center to both edge points plus the arc between them outline the
     * sector. The last parameter is an end angle and is turned into a sweep for addArc. The clip
     * is not saved or restored here.
     */
    private void getSectorClip(Canvas canvas, float center_X, float center_Y,
            float r, float startAngle, float sweepAngle) {
        Path path = new Path();
        path.moveTo(center_X, center_Y);
        path.lineTo((float) (center_X + r * Math.cos(startAngle * Math.PI
                / 180)), (float) (center_Y + r * Math.sin(startAngle * Math.PI
                / 180)));
        path.lineTo((float) (center_X + r * Math.cos(sweepAngle * Math.PI
                / 180)), (float) (center_Y + r * Math.sin(sweepAngle * Math.PI
                / 180)));
        path.close();
        RectF rectF = new RectF(center_X - r, center_Y - r, center_X + r,
                center_Y + r);
        path.addArc(rectF, startAngle, sweepAngle - startAngle);
        canvas.clipPath(path);

    }

    /**
     * Any state other than RUNNING stops the counter thread by clearing its flag, and RUNNING
     * restarts the count from zero.
     */
    public void setState(int state) {
        this.state = state;
        if (state == STATE_RUNNING) {
            currentProgress =0;
            boolean refreshed = false;
            if (timer != null) {
                // Locking the timer pairs with its own synchronized end check. Either the refresh
                // lands before that check and the thread keeps going, or runing is already false
                // and a new thread is started.
                synchronized (timer) {
                    if (timer.runing) {
                        timer.refresh();
                        refreshed = true;
                    }
                }
            }
            if (!refreshed) {
                timer = new CountTimer();
                timer.start();
                Logger.D("start !!");
            }
        } else {
            if (timer != null) {
                timer.runing = false;
            }
        }
        invalidate();
    }

    class CountTimer extends Thread {
        long clock;
        volatile boolean runing = true;
        private int lastProgress;
        private volatile long startTime;

        @Override
        public void run() {
            while (runing) {
                // Elapsed milliseconds taken from nanoTime, which does not follow wall-clock
                // changes.
                clock = (System.nanoTime() - startTime) / (1000 * 1000);
                // the full circle is one minute long
                if (clock <= 60000L) {
                    // 60000 / 360 is 166 in integer division, so progress rises one degree per 166
                    // ms. For example, 1000 ms gives 6.
                    currentProgress = (int) clock
                            / (60000 / MAX_PROGRESS);
                    // Posts only when the degree changes, so the view redraws once per step and
                    // not on every 10 ms loop.
                    if (lastProgress != currentProgress) {
                        lastProgress = currentProgress;
                        Message msg = handler.obtainMessage();
                        msg.arg1 = INVALIDATE;
                        handler.sendMessage(msg);
                        Logger.D("time = " + clock + " ; progress"
                                + currentProgress);
                    }
                    try {
                        sleep(10);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                } else {
                    synchronized (this) {
                        // Rechecks under the lock in case refresh moved startTime after the test
                        // above, so a refreshed timer keeps counting.
                        if ((System.nanoTime() - startTime) / (1000 * 1000) <= 60000L) {
                            continue;
                        }
                        runing = false;
                    }
                    Logger.D("end");
                    break;
                }

            }
        }

        @Override
        public synchronized void start() {
            // startTime is set before the thread starts, so the first loop measures from this
            // call.
            startTime = System.nanoTime();
            super.start();
        }

        /**
         * Restarts the minute on the live thread without creating a new one. setState calls it
         * while holding the lock.
         */
        public void refresh() {
            startTime = System.nanoTime();
        }
    }

}
