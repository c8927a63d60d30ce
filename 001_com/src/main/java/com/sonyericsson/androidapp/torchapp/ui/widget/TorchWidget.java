/*
 * Home-screen widget that toggles the torch LED with a single button. createRemoteViews reads the
 * shared Led's current type and running state, picks the on or off background, and attaches a
 * broadcast PendingIntent whose "status" extra records what the next tap should request. onReceive
 * acts on that extra on a background thread, then rebuilds every placed instance's views through
 * Refresh. An update_flash broadcast only triggers that rebuild.
 */
package com.sonyericsson.androidapp.torchapp.ui.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.sonyericsson.androidapp.torchapp.R;
import com.sonyericsson.androidapp.torchapp.core.Led;
import com.sonyericsson.androidapp.torchapp.util.Logger;

public class TorchWidget extends AppWidgetProvider{

    /**
     * Custom action put on the button's broadcast, so onReceive can tell taps apart from the
     * system's widget broadcasts.
     */
    private static String ACTION_CLICK = "com.sonyericsson.androidapp.torchapp.ui.widget.widgettorch.click";

    /**
     * Request code for getBroadcast. With FLAG_UPDATE_CURRENT, each rebuild replaces the extras of
     * the same PendingIntent rather than creating another one.
     */
    private static int BTN_TORCH_CODE = 0;

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        appWidgetManager.updateAppWidget(appWidgetIds, createRemoteViews(context));
        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }

    @Override
    public void onReceive(final Context context, Intent intent) {
        String action = intent.getAction();
        Logger.D("aciton = " + action);
        if (ACTION_CLICK.equals(action)) {
            final Led fLed = Led.getLed(context.getApplicationContext());
            // A status of 0 means the button showed off, so the tap asks to open the LED, and 1
            // asks to close it. A missing extra counts as open.
            int status = intent.getIntExtra("status", 0);
            int type = fLed.getCurrentType();
            if(status == 0){
                // Opening is skipped only while type 1 is already running, which leaves that mode
                // undisturbed.
                if(!(type == 1 && fLed.isRunning())){
                	Logger.D("open");
                	// The Led call runs on a new thread, off the broadcast receiver's thread.
                	new Thread(new Runnable(){
                		public void run(){
                			fLed.openLed(0, null);
                		}
                	}).start();
                }
            }
            else{
            	Logger.D("close");
            	// Closing only stops a type-0 run, which is the same state that createRemoteViews
            	// draws as on.
            	if(type == 0 && fLed.isRunning())
            	{
                	new Thread(new Runnable(){
                		public void run(){
                			fLed.closeLed();
                		}
                	}).start();
            	}
            }
            Refresh(context);
        }

        if("com.sonyericsson.androidapp.torchapp.update_flash".equals(action))
        {
        	Refresh(context);
        }
        
        super.onReceive(context, intent);
    }
    
    private void Refresh(Context context){
    	
    	AppWidgetManager appWN = AppWidgetManager.getInstance(context);
    	// Looks up every placed instance of this provider, so all of them show the same state.
    	int[] appWidgetIds = appWN.getAppWidgetIds(new ComponentName(context, getClass().getName()));
    	appWN.updateAppWidget(appWidgetIds, createRemoteViews(context));
    	
    }

    private RemoteViews createRemoteViews(Context context){
        Led fLed = Led.getLed(context.getApplicationContext());
        RemoteViews widgetViews = new RemoteViews(context.getPackageName(), R.layout.widget_torch);
        Intent btnIntent = new Intent(context, getClass());
        btnIntent.setAction(ACTION_CLICK);
        int type = fLed.getCurrentType();
        // For example, type 0 while running gives the on background and status 1, so the next tap
        // closes. Any other type, or a stopped LED, gives the off background and status 0.
        if(type == 0 && fLed.isRunning())
        {
            widgetViews.setInt(R.id.btn_widget_torch, "setBackgroundResource", R.drawable.btn_widgettorch_on);
            btnIntent.putExtra("status", 1);
        }
        else
        {
            widgetViews.setInt(R.id.btn_widget_torch, "setBackgroundResource", R.drawable.btn_widgettorch_off);
            btnIntent.putExtra("status", 0);
        }
        PendingIntent btnPI = PendingIntent.getBroadcast(context, BTN_TORCH_CODE, btnIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        widgetViews.setOnClickPendingIntent(R.id.btn_widget_torch, btnPI);
        return widgetViews;
    }

}
