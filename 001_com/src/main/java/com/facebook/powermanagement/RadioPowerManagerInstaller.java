package com.facebook.powermanagement;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import com.facebook.base.broadcast.FbBroadcastManager;
import com.facebook.base.broadcast.LocalBroadcast;
import com.facebook.common.hardware.NetworkActivityBroadcastManager;
import com.facebook.common.init.INeedInit;
import com.facebook.powermanagement.listener.RadioPowerStateChange;

import java.util.Set;

import javax.inject.Inject;

/**
 * Follows the cell radio's power from the app's network activity: any exchange brings the radio
 * to high power, and it drops back once no data has moved for the radio's tail time. Each change
 * is told to the RadioPowerStateChange listeners.
 */
public class RadioPowerManagerInstaller implements INeedInit {
  /**
   * How long the radio stays at high power after the last exchange.
   */
  static final long RADIO_TAIL_MS = 10000L;

  private final FbBroadcastManager localBroadcastManager;
  private final Set<RadioPowerStateChange> listeners;
  private final Handler handler = new Handler(Looper.getMainLooper());
  private final Runnable powerDown = new Runnable() {
    @Override
    public void run() {
      setHighPower(false);
    }
  };
  private boolean highPower;

  @Inject
  public RadioPowerManagerInstaller(@LocalBroadcast FbBroadcastManager localBroadcastManager,
      Set<RadioPowerStateChange> listeners) {
    this.localBroadcastManager = localBroadcastManager;
    this.listeners = listeners;
  }

  @Override
  public void initialize() {
    localBroadcastManager.registerReceiver(new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
        onNetworkActivity(intent);
      }
    }, new IntentFilter(NetworkActivityBroadcastManager.ACTION_NETWORK_ACTIVITY));
  }

  /**
   * A stretch of activity keeps the radio up until it ends; a single exchange or the end of a
   * stretch starts the tail.
   */
  private void onNetworkActivity(Intent intent) {
    handler.removeCallbacks(powerDown);
    setHighPower(true);
    if (!intent.getBooleanExtra(NetworkActivityBroadcastManager.EXTRA_ACTIVE, false)) {
      handler.postDelayed(powerDown, RADIO_TAIL_MS);
    }
  }

  private void setHighPower(boolean highPower) {
    if (this.highPower == highPower) {
      return;
    }
    this.highPower = highPower;
    for (RadioPowerStateChange listener : listeners) {
      listener.onRadioPowerStateChanged(highPower);
    }
  }
}
