/*
 * Registers Android bindings with the injector. Most platform managers map to a
 * SystemServiceProvider holding the matching Context service name, so each lookup calls
 * getSystemService on the injected Context. DownloadManager is bound only on Gingerbread or later,
 * and the Wi-Fi P2P manager is bound as a plain Object under a qualifier annotation. Resources,
 * FragmentManager, PackageInfo and Geocoder use their own providers, the last two as singletons,
 * and Runtime is bound to the process's single instance.
 */
package com.facebook.common.android;

import android.accounts.AccountManager;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.DownloadManager;
import android.app.KeyguardManager;
import android.app.NotificationManager;
import android.app.SearchManager;
import android.app.admin.DevicePolicyManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.hardware.SensorManager;
import android.location.Geocoder;
import android.location.LocationManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.PowerManager;
import android.os.Vibrator;
import android.support.v4.app.FragmentManager;
import android.telephony.TelephonyManager;
import android.text.ClipboardManager;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.InputMethodManager;

import com.facebook.inject.AbstractLibraryModule;

/**
 * Android-specific bindings and module.
 */
public class AndroidModule extends AbstractLibraryModule {
  @Override
  protected final void configure() {
    // Each system-service provider stores only the service name; nothing is fetched while
    // configure runs.
    bind(LocationManager.class).toProvider(
        new AndroidModule$SystemServiceProvider<LocationManager>(Context.LOCATION_SERVICE));
    bind(WindowManager.class).toProvider(
        new AndroidModule$SystemServiceProvider<WindowManager>(Context.WINDOW_SERVICE));
    bind(LayoutInflater.class).toProvider(
        new AndroidModule$SystemServiceProvider<LayoutInflater>(Context.LAYOUT_INFLATER_SERVICE));
    bind(ActivityManager.class).toProvider(
        new AndroidModule$SystemServiceProvider<ActivityManager>(Context.ACTIVITY_SERVICE));
    bind(PowerManager.class).toProvider(
        new AndroidModule$SystemServiceProvider<PowerManager>(Context.POWER_SERVICE));
    bind(DevicePolicyManager.class).toProvider(
        new AndroidModule$SystemServiceProvider<DevicePolicyManager>(Context.DEVICE_POLICY_SERVICE));
    bind(AlarmManager.class).toProvider(
        new AndroidModule$SystemServiceProvider<AlarmManager>(Context.ALARM_SERVICE));
    bind(NotificationManager.class).toProvider(
        new AndroidModule$SystemServiceProvider<NotificationManager>(Context.NOTIFICATION_SERVICE));
    bind(KeyguardManager.class).toProvider(
        new AndroidModule$SystemServiceProvider<KeyguardManager>(Context.KEYGUARD_SERVICE));
    bind(SearchManager.class).toProvider(
        new AndroidModule$SystemServiceProvider<SearchManager>(Context.SEARCH_SERVICE));
    bind(Vibrator.class).toProvider(
        new AndroidModule$SystemServiceProvider<Vibrator>(Context.VIBRATOR_SERVICE));
    bind(ConnectivityManager.class).toProvider(
        new AndroidModule$SystemServiceProvider<ConnectivityManager>(Context.CONNECTIVITY_SERVICE));
    bind(WifiManager.class).toProvider(
        new AndroidModule$SystemServiceProvider<WifiManager>(Context.WIFI_SERVICE));
    bind(InputMethodManager.class).toProvider(
        new AndroidModule$SystemServiceProvider<InputMethodManager>(Context.INPUT_METHOD_SERVICE));
    bind(SensorManager.class).toProvider(
        new AndroidModule$SystemServiceProvider<SensorManager>(Context.SENSOR_SERVICE));
    bind(ClipboardManager.class).toProvider(
        new AndroidModule$SystemServiceProvider<ClipboardManager>(Context.CLIPBOARD_SERVICE));
    bind(TelephonyManager.class).toProvider(
        new AndroidModule$SystemServiceProvider<TelephonyManager>(Context.TELEPHONY_SERVICE));
    bind(AudioManager.class).toProvider(
        new AndroidModule$SystemServiceProvider<AudioManager>(Context.AUDIO_SERVICE));
    bind(AccountManager.class).toProvider(
        new AndroidModule$SystemServiceProvider<AccountManager>(Context.ACCOUNT_SERVICE));
    bind(AccessibilityManager.class).toProvider(
        new AndroidModule$SystemServiceProvider<AccessibilityManager>(Context.ACCESSIBILITY_SERVICE));

    // bindings available on SDK level 9+
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
      bind(DownloadManager.class).toProvider(
          new AndroidModule$SystemServiceProvider<DownloadManager>(Context.DOWNLOAD_SERVICE));
    }

    // Bound as Object with the WifiP2pManagerSystemService qualifier and a literal service name,
    // so callers request Object with that annotation and cast the result themselves.
    bind(Object.class).annotatedWith(WifiP2pManagerSystemService.class)
      .toProvider(new AndroidModule$SystemServiceProvider<Object>("wifip2p"));

    // other Android bindings, not system services
    bind(Resources.class).toProvider(new AndroidModule$ResourcesProvider((byte) 0));
    // The (byte) 0 arguments here and nearby only select the package-private constructors. This
    // provider returns null when the Context's Activity is not a FragmentActivity, so an injected
    // FragmentManager may be null.
    bindDefault(FragmentManager.class).toProvider(new AndroidModule$FragmentManagerProvider((byte) 0));
    // As a singleton binding, the package lookup and any RuntimeException from a missing package
    // come on first use rather than per injection.
    bind(PackageInfo.class).toProvider(new AndroidModule$PackageInfoProvider((byte) 0)).asSingleton();
    // GeocoderProvider creates a new Geocoder per get call, so sharing one instance depends on
    // this singleton binding.
    bind(Geocoder.class).toProvider(new AndroidModule$GeocoderProvider((byte) 0)).asSingleton();

    // Runtime.getRuntime() is evaluated once while configure runs, and every injection receives
    // that same object.
    bind(Runtime.class).toInstance(Runtime.getRuntime());
  }
}
