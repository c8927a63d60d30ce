package com.facebook.config.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.facebook.common.build.SignatureType;
import com.facebook.config.application.FbAppType;
import com.facebook.config.application.FbAppTypeModule;
import com.facebook.config.application.IntendedAudience;
import com.facebook.config.application.PermissionConfig;
import com.facebook.config.application.Product;
import com.facebook.http.prefs.InternalHttpPrefKeys;
import com.facebook.inject.FbInjector;
import com.facebook.inject.Module;
import com.facebook.katana.FbandroidApplication;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.collect.ImmutableList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = FbandroidApplication.class)
public class ServerConfigTest {
  /** The injector of the social app's modules up to the server config, and the given ones. */
  public static FbInjector injector(Context context, Module... more) {
    return FbInjector.createInjector(context, ImmutableList.<Module>builder().add(
        new FbAppTypeModule(new FbAppType("social", Product.FB4A, IntendedAudience.PUBLIC,
            SignatureType.PROD, new PermissionConfig("com.facebook.permission.PROD"))),
        new ServerConfigModule(), new com.facebook.http.observer.FbHttpObserverModule()).add(more).build());
  }

  @Test
  public void userAgentAndNetworkLogUrlFollowTheSettings() {
    Context context = RuntimeEnvironment.getApplication();
    FbInjector injector = injector(context);
    String userAgent = ServerConfigModule$UserAgentStringProvider.getInstance(injector);
    assertTrue(userAgent, userAgent.startsWith("AndroidSampleApp/"));
    assertTrue(userAgent, userAgent.contains("; Android "));

    assertFalse(injector.getInstance(Boolean.class, IsRedirectToSandboxEnabled.class));
    assertEquals("https://www.social.example/mobile/android_crash_logs/",
        NetworkLogUrl.getCrashLogUrl(context));
    assertEquals("https://api.social.example",
        ServerConfigModule$PlatformAppHttpConfigProvider.getInstance(injector).toString());

    injector.getInstance(FbSharedPreferences.class).edit()
        .putString(InternalHttpPrefKeys.SANDBOX_DOMAIN, "sandbox.example:8080").commit();
    assertTrue(injector.getInstance(Boolean.class, IsRedirectToSandboxEnabled.class));
    assertEquals("https://www.sandbox.example:8080/mobile/android_crash_logs/",
        NetworkLogUrl.getCrashLogUrl(context));
    assertEquals("http://sandbox.example:8080",
        ServerConfigModule$PlatformAppHttpConfigProvider.getInstance(injector).toString());
    // Bootstrap and production calls stay on the production domain.
    assertEquals("https://api.social.example",
        ServerConfigModule$BootstrapPlatformAppHttpConfigProvider.getInstance(injector).toString());
  }
}
