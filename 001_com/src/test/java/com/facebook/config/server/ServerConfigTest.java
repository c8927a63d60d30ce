/*
 * Checks how server settings follow preferences: the user agent, whether sandbox redirect is on,
 * the crash log URL and the platform HTTP config. With no sandbox domain set, these point at the
 * production domain; writing SANDBOX_DOMAIN switches the redirect flag, the crash log URL and the
 * platform config, while the bootstrap config stays on production. The second test shows
 * ShouldUsePreferredConfig turning on once a gatekeeper preference is set.
 */
package com.facebook.config.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.facebook.gk.GkPrefKeys;
import com.facebook.http.prefs.InternalHttpPrefKeys;
import com.facebook.inject.FbInjector;
import com.facebook.katana.FbandroidApplication;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.ShouldUsePreferredConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = FbandroidApplication.class)
public class ServerConfigTest {
  @Test
  public void userAgentAndNetworkLogUrlFollowTheSettings() {
    Context context = RuntimeEnvironment.getApplication();
    FbInjector injector = FbInjector.getInjector(context);
    String userAgent = ServerConfigModule$UserAgentStringProvider.getInstance(injector);
    // The agent starts with AndroidSampleApp/ and names the Android version after "; Android ".
    assertTrue(userAgent, userAgent.startsWith("AndroidSampleApp/"));
    assertTrue(userAgent, userAgent.contains("; Android "));

    // False while no sandbox domain preference is set.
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

  @Test
  public void thePreferredConfigFollowsTheInternalSettingsInAPublicBuild() {
    FbInjector injector = FbInjector.getInjector(RuntimeEnvironment.getApplication());
    assertFalse(injector.getInstance(Boolean.class, ShouldUsePreferredConfig.class));
    injector.getInstance(FbSharedPreferences.class).edit()
        .putBoolean(GkPrefKeys.forGatekeeper("messenger_internal_prefs_android"), true).commit();
    assertTrue(injector.getInstance(Boolean.class, ShouldUsePreferredConfig.class));
  }
}
