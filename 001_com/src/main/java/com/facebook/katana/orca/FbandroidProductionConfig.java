package com.facebook.katana.orca;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.facebook.config.server.AppNameInUserAgent;
import com.facebook.config.server.IsRedirectToSandboxEnabled;
import com.facebook.config.server.ServerConfig;
import com.facebook.http.config.PlatformAppHttpConfig;
import com.facebook.http.prefs.InternalHttpPrefKeys;
import com.facebook.inject.InjectorLike;
import com.facebook.prefs.shared.FbSharedPreferences;

import java.util.Locale;

import javax.inject.Provider;

/**
 * The app's server config. Calls go to the production domain over https; when the internal
 * sandbox setting names another domain (IsRedirectToSandboxEnabled), they go to that host over
 * http instead, e.g. a test server on this machine ("127.0.0.1:8080"). The bootstrap and
 * production configs always name the production domain.
 */
public class FbandroidProductionConfig implements ServerConfig {
  static final String PRODUCTION_DOMAIN = "social.example";

  private final Context context;
  private final FbSharedPreferences prefs;
  private final Provider<Boolean> isRedirectToSandboxEnabled;
  private final String appNameInUserAgent;

  public FbandroidProductionConfig(Context context, FbSharedPreferences prefs,
      Provider<Boolean> isRedirectToSandboxEnabled, String appNameInUserAgent) {
    this.context = context;
    this.prefs = prefs;
    this.isRedirectToSandboxEnabled = isRedirectToSandboxEnabled;
    this.appNameInUserAgent = appNameInUserAgent;
  }

  /**
   * A new FbandroidProductionConfig on each call, made from the injector's current objects.
   */
  public static FbandroidProductionConfig getInstance(InjectorLike injector) {
    return new FbandroidProductionConfig(
        injector.getInstance(Context.class).getApplicationContext(),
        injector.getInstance(FbSharedPreferences.class),
        injector.getProvider(Boolean.class, IsRedirectToSandboxEnabled.class),
        injector.getInstance(String.class, AppNameInUserAgent.class));
  }

  /**
   * {@code <app name>/<version name> (Linux; U; Android <release>; <locale>; <model>)}.
   */
  @Override
  public String getUserAgentString() {
    String version;
    try {
      version = context.getPackageManager()
          .getPackageInfo(context.getPackageName(), 0).versionName;
    } catch (PackageManager.NameNotFoundException e) {
      version = null;
    }
    return appNameInUserAgent + "/" + (version != null ? version : "0") + " (Linux; U; Android "
        + Build.VERSION.RELEASE + "; " + Locale.getDefault() + "; " + Build.MODEL + ")";
  }

  @Override
  public PlatformAppHttpConfig getPlatformAppHttpConfig() {
    if (isRedirectToSandboxEnabled.get()) {
      String sandbox = prefs.getString(InternalHttpPrefKeys.SANDBOX_DOMAIN, PRODUCTION_DOMAIN);
      return new PlatformAppHttpConfig("http", sandbox, sandbox);
    }
    return getProductionPlatformAppHttpConfig();
  }

  @Override
  public PlatformAppHttpConfig getBootstrapPlatformAppHttpConfig() {
    return getProductionPlatformAppHttpConfig();
  }

  @Override
  public PlatformAppHttpConfig getProductionPlatformAppHttpConfig() {
    return new PlatformAppHttpConfig("https", PRODUCTION_DOMAIN, "api." + PRODUCTION_DOMAIN);
  }
}
