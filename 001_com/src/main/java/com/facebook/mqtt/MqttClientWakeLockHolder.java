/*
 * Wraps one partial wake lock from PowerManager: acquire takes it with a one-minute timeout, and
 * release gives it back only while it is still held.
 */
package com.facebook.mqtt;

import android.content.Context;
import android.os.PowerManager;

import com.facebook.inject.InjectorLike;

/**
 * Keeps the device awake while the client connects.
 */
public class MqttClientWakeLockHolder {
  private final PowerManager.WakeLock wakeLock;

  public MqttClientWakeLockHolder(PowerManager powerManager) {
    this.wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "MqttClient");
    // With reference counting on, each acquire needs a matching release before the lock is
    // actually let go.
    this.wakeLock.setReferenceCounted(true);
  }

  public static MqttClientWakeLockHolder getInstance(InjectorLike injector) {
    return new MqttClientWakeLockHolder((PowerManager) injector.getInstance(Context.class)
        .getSystemService(Context.POWER_SERVICE));
  }

  public void acquire() {
    // 60 * 1000L is 60,000 ms, so the lock lapses by itself after a minute even if release is
    // never called.
    wakeLock.acquire(60 * 1000L);
  }

  public void release() {
    // After the timeout has already let the lock go, release does nothing instead of calling
    // WakeLock.release.
    if (wakeLock.isHeld()) {
      wakeLock.release();
    }
  }
}
