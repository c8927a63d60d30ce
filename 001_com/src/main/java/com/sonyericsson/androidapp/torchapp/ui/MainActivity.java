/*
 * Runs the torch screen, where two buttons start and stop the LED in steady or SOS mode and the
 * labels and the Clock view mirror the LED state. Touch listeners time each press and pick a mode
 * number. LedTask then opens or closes the shared Led off the UI thread and updates the views when
 * it is done. A Timer ends a long-press torch after a minute. After each change the UI reads the
 * Led's current type and running flag, the broadcast receiver repeats that check on an
 * update_flash broadcast, and flashOn keeps label updates from repeating.
 */
package com.sonyericsson.androidapp.torchapp.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.sonyericsson.androidapp.torchapp.R;
import com.sonyericsson.androidapp.torchapp.core.Led;
import com.sonyericsson.androidapp.torchapp.core.ThemeFinder;
import com.sonyericsson.androidapp.torchapp.ui.view.Clock;
import com.sonyericsson.androidapp.torchapp.util.Logger;
import com.sonyericsson.androidapp.torchapp.util.Utility;

import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends Activity {
    
    /**
     * Mode numbers are ordered so LedTask can sort them by comparison. Values above 3
     * (MODE_SOS_SHORT) close the LED, 2 and 3 open the SOS type, and 0 and 1 open the steady
     * torch, so renumbering breaks that split.
     */
    private static final int MODE_DEFAULT = 6;
    private static final int MODE_FLASH_CLOSE = 4;
    private static final int MODE_SOS_CLOSE = 5;
    private static final int MODE_SOS_LONG = 2;
    private static final int MODE_SOS_SHORT = 3;
    private static final int MODE_FLASH_LONG = 0;
    private static final int MODE_FLASH_SHORT = 1;
    // LED types: 0 is the steady torch, 1 is the SOS signal
    private Led led;
    private Clock myClock;
    private Button btnSOS;
    private Button btnTorch;
    private TextView tvTorch;
    private TextView tvTap;
    /**
     * Timer and task for the one-minute auto-off. onPostExecute replaces them on each long torch
     * press, and onDestroy cancels the timer.
     */
    private Timer timer;
    private TimerTask timerTask;
    /**
     * True while the labels show the torch as on. flashOpen sets it and flashClose clears it, so
     * the receiver only changes the views when the state differs.
     */
    private boolean flashOn = false;
    /**
     * Time the last SOS start finished, or 0 until SOS has started once. A long SOS press within
     * 2000 ms of it does not stop the signal.
     */
    private long sosStartTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is applied before setContentView inflates the layout, so the views are built
        // with it.
        setTheme(ThemeFinder.getThemeNoTitleId(getResources()));
        setContentView(R.layout.main);
        initControl();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.sonyericsson.androidapp.torchapp.update_flash");
        // Lets a broadcast ask this screen to resync its labels with the Led. It is paired with
        // unregisterReceiver in onDestroy.
        registerReceiver(receiver, filter);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // MODE_DEFAULT is above MODE_SOS_SHORT, so the task only calls closeLed and its
        // onPostExecute does nothing. The LED is switched off when the screen goes away.
        new LedTask().execute(MODE_DEFAULT);
        if(timer != null){
            timer.cancel();
        }
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    /**
     * Binds the views, shows the on-state if the steady torch was already running when the screen
     * opened, and installs the two press-timing listeners.
     */
    private void initControl() {
        led = Led.getLed(getApplicationContext());
        myClock = (Clock) findViewById(R.id.clock);
        btnSOS = (Button) findViewById(R.id.btn_SOS);
        btnTorch = (Button) findViewById(R.id.btn_torch);
        tvTorch = (TextView) findViewById(R.id.tv_torch);
        tvTap = (TextView) findViewById(R.id.tv_tap_torch);

        Logger.D("Clock = " + myClock);
        int currentType = led.getCurrentType();
        if(currentType == 0 && led.isRunning()){
            Logger.D("init flash is open");
            flashOpen();
            myClock.setState(Clock.STATE_ON);
        }
        
        btnTorch.setOnTouchListener(new View.OnTouchListener() {

            private long down_time;

            public boolean onTouch(View v, MotionEvent event) {
                // Decides on release. A hold of 1000 ms or more with no SOS running starts the
                // timed torch even if the torch is already lit, which restarts its minute. A
                // shorter tap turns a lit torch off, does nothing while SOS runs, or lights the
                // torch without a timer when the LED is idle. Example: down at 5000, up at 5400
                // with the LED idle gives MODE_FLASH_SHORT.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // a press of at least one second starts the timed torch
                    if (System.currentTimeMillis() - down_time >= 1000L
                            && (led.getCurrentType() != 1
                                || !led.isRunning())) {
                        new LedTask().execute(MODE_FLASH_LONG);
                    } else {
                        if (led.isRunning()) {
                            Logger.D("is running");
                            if (led.getCurrentType() != 1) {
                                new LedTask().execute(MODE_FLASH_CLOSE);
                            }
                        } else {
                            Logger.D("is not running");
                            new LedTask().execute(MODE_FLASH_SHORT);
                        }

                    }

                }
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    down_time = System.currentTimeMillis();
                }
                // Returning false does not consume the event, so the button's own touch handling
                // still runs.
                return false;
            }

        });

        btnSOS.setOnTouchListener(new View.OnTouchListener() {

            private long down_time;

            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {

                    // A long press toggles SOS. It stops a running SOS unless that began less than
                    // 2000 ms ago, and otherwise starts SOS. Example: SOS started at 10000 and
                    // released at 11500 is a 1500 ms gap, so nothing happens.
                    if (System.currentTimeMillis() - down_time >= 1000L) {
                        Logger.D("sosOnLongClick");
                        if (led.isRunning() && led.getCurrentType() == 1) {

                            if ((sosStartTime == 0) || (Math.abs(System.currentTimeMillis() - sosStartTime) > 2000L)) {
                                new LedTask().execute(MODE_SOS_CLOSE);
                            }
                        } else if (!led.isRunning() || led.getCurrentType() != 1) {
                            // Going from the steady torch to SOS clears the Clock and cancels the
                            // pending auto-off, so that task cannot run later.
                            if(led.getCurrentType() == 0){
                                myClock.setState(Clock.STATE_OFF);
                                if(timerTask != null){
                                    timerTask.cancel();
                                }
                            }
                            new LedTask().execute(MODE_SOS_LONG);

                        }

                    } else if (!led.isRunning() || led.getCurrentType() != 1) {
                        if(led.getCurrentType() == 0){
                            myClock.setState(Clock.STATE_OFF);
                            if(timerTask != null){
                                timerTask.cancel();
                            }
                        }
                        new LedTask().execute(MODE_SOS_SHORT);
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    down_time = System.currentTimeMillis();
                }
                return false;
            }

        });
    }
    
    /**
     * Passed to openLed and to the auto-off task, and handled on the main thread. arg1 1 picks the
     * SOS button image from arg2, with 0 giving the flash image. arg1 101 is posted by the
     * auto-off task after it closes the LED.
     */
    Handler mhandler = new Handler(){
        public void handleMessage(Message msg) {
            if(msg.arg1 == 1){
                if(msg.arg2 == 0){
                    btnSOS.setBackgroundResource(R.drawable.btn_sos_flash);
                }else{
                    btnSOS.setBackgroundResource(R.drawable.btn_sos_on);
                }
            }
            
            // Labels are reset only if the Led no longer reports the steady torch as running.
            if(msg.arg1 == 101){
                if(led.getCurrentType() != 0 || !led.isRunning()){
                    flashClose();
                }
            }
            super.handleMessage(msg);
        };
    };
    
    BroadcastReceiver receiver = new BroadcastReceiver() {
        
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The action string must match the one registered in onCreate.
            if("com.sonyericsson.androidapp.torchapp.update_flash".equals(action)){
                int currentType = led.getCurrentType();
                if(currentType == 0 && led.isRunning()){
                    if(!flashOn){
                        flashOpen();
                        myClock.setState(Clock.STATE_ON);
                    }
                }
                if(currentType != 0 || !led.isRunning()){
                    if(flashOn){
                        flashClose();
                    }
                }
            }
        }
    };

    /**
     * Runs the Led call off the UI thread, with the mode as its only parameter, then updates the
     * views in onPostExecute on the UI thread.
     */
    class LedTask extends AsyncTask<Integer, Void, Boolean> {
        
        /**
         * Set in doInBackground and read in onPostExecute. AsyncTask runs the second after the
         * first, so the value is there when needed.
         */
        private int mode;
        
        @Override
        protected Boolean doInBackground(Integer... params) {
            mode = params[0];
            Boolean outcome;
            // Close modes always yield false, which is why their onPostExecute cases do not check
            // the result.
            boolean switchMode = mode > MODE_SOS_SHORT;
            if (switchMode) {
                led.closeLed();
                outcome = false;
            } else {
                boolean isSOS = mode > MODE_FLASH_SHORT;
                if (isSOS) {
                    // openLed's result decides between the view updates and the unavailable toast
                    // in onPostExecute.
                    outcome = led.openLed(1,mhandler);
                } else {
                    outcome = led.openLed(0,mhandler);
                }
            }
            return outcome;
        }

        protected void onPostExecute(Boolean result) {
            switch (mode) {
                case MODE_FLASH_LONG:
                    if (result) {
                        // Labels follow what the Led reports after the call, not the mode that was
                        // requested.
                        if (led.getCurrentType() == 0
                                && led.isRunning()) {
                            flashOpen();
                            myClock.setState(Clock.STATE_RUNNING);
                        } 
                        // Any earlier task and timer are cancelled first, so each long press gives
                        // a fresh full minute instead of stacking auto-offs.
                        if(timerTask != null){
                            timerTask.cancel();
                        }
                        if(timer != null){
                            timer.cancel();
                        }
                        timer = new Timer();
                        // switch the torch off again after one minute
                        timerTask = new TimerTask() {
                            
                            @Override
                            public void run() {
                                  // Runs on the Timer thread, so the view update is handed to
                                  // mhandler instead of being done here.
                                  led.closeLed();
                                  Message msg = new Message();
                                  msg.arg1 = 101;
                                  mhandler.sendMessage(msg);
                              
                            }
                        };
                        timer.schedule(timerTask, 60000L);
                    } else {
                        Utility.showToast(getApplicationContext(),
                                R.string.toast_led_unavailable);
                    }
                    break;
                case MODE_FLASH_SHORT:
                    if (result) {
                        if (led.getCurrentType() == 0
                                && led.isRunning()) {
                            flashOpen();
                            myClock.setState(Clock.STATE_ON);
                        } 
                    } else {
                        Utility.showToast(getApplicationContext(),
                                R.string.toast_led_unavailable);
                    }
                    break;
                case MODE_SOS_LONG:
                    if (result) {
                        if (led.getCurrentType() != 0
                                || !led.isRunning()) {
                            tvTorch.setText(R.string.tv_torch_off);
                            tvTap.setText(R.string.tv_tap_on);
                            
                        }
                        // Recorded whether or not the labels change. The SOS listener uses it to
                        // ignore long presses in the first 2000 ms.
                        sosStartTime = System.currentTimeMillis();
                    } else {
                        Utility.showToast(getApplicationContext(),
                                R.string.toast_led_unavailable);
                    }
                    break;
                case MODE_SOS_SHORT:
                    if (result) {
                        if (led.getCurrentType() != 0
                                || !led.isRunning()) {
                            tvTorch.setText(R.string.tv_torch_off);
                            tvTap.setText(R.string.tv_tap_on);
                            
                        }
                        sosStartTime = System.currentTimeMillis();
                    } else {
                        Utility.showToast(getApplicationContext(),
                                R.string.toast_led_unavailable);
                    }
                    break;
                // Labels change only once the Led no longer reports the torch running, and the
                // auto-off task is cancelled so it does not fire later.
                case MODE_FLASH_CLOSE:
                    if (led.getCurrentType() != 0
                            || !led.isRunning()) {
                        flashClose();
                    } 
                    if(timerTask != null){
                        timerTask.cancel();
                    }
                    break;
                case MODE_SOS_CLOSE:
                    // Falls through to default, which only breaks.
                    btnSOS.setBackgroundResource(R.drawable.btn_sos_off);
                default:
                    break;
            }
            super.onPostExecute(result);
        }

    }
    
    /**
     * flashOpen and flashClose are the only writers of flashOn. flashOpen leaves the Clock to its
     * callers, while flashClose also turns the Clock off.
     */
    private void flashOpen(){
        tvTorch.setText(R.string.tv_torch_on);
        tvTap.setText(R.string.tv_tap_off);
        flashOn = true;
    }
    
    private void flashClose(){
        tvTorch.setText(R.string.tv_torch_off);
        tvTap.setText(R.string.tv_tap_on);
        myClock.setState(Clock.STATE_OFF);
        flashOn = false;
    }

}
