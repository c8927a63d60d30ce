/*
 * Checks the deep-link path from a URI string to a started activity. The test app adds Profiles to
 * the UriIntentBuilder bindings and Heard to the UriIntentListener bindings; UriIntentMapper asks
 * the builders for an intent, and FbUriIntentHandler starts it with the caller's bundle as extras
 * and tells each listener. Heard records each launch in the static heard list, which the test
 * counts.
 */
package com.facebook.common.uri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.facebook.content.SecureContextHelper;
import com.facebook.inject.AbstractLibraryModule;
import com.facebook.inject.FbInjector;
import com.facebook.inject.Module;
import com.facebook.katana.FbandroidApplication;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = UriHandlingTest.App.class)
public class UriHandlingTest {
  /**
   * Static so the Heard instances the injector creates write to the list the test reads; it is
   * never cleared, so the size checks assume no earlier launch in the same run.
   */
  private static final List<Intent> heard = new CopyOnWriteArrayList<>();

  /** Maps "fb://profile/<id>" to a view of the profile, and nothing else. */
  public static class Profiles implements UriIntentBuilder {
    @Override
    public Intent buildIntent(Context context, String uri) {
      Uri parsed = Uri.parse(uri);
      if (!"fb".equals(parsed.getScheme()) || !"profile".equals(parsed.getHost())) {
        return null;
      }
      return new Intent("com.facebook.VIEW_PROFILE").putExtra("id", parsed.getLastPathSegment());
    }
  }

  /** Notes each intent that a deep link launches. */
  public static class Heard implements UriIntentListener {
    @Override
    public void onIntentLaunching(Context context, Intent intent, Map<String, Object> info) {
      heard.add(intent);
    }
  }

  /** The program with a feature's profile links and a listener among its roots. */
  public static class App extends FbandroidApplication {
    @Override
    protected List<? extends Module> getModules() {
      // Keeps every module of the app and appends one more, so the app's own mapper and handler
      // run with these two extra bindings.
      return ImmutableList.<Module>builder().addAll(super.getModules())
          .add(new AbstractLibraryModule() {
            @Override
            protected void configure() {
              bindMulti(UriIntentBuilder.class).add(Profiles.class);
              bindMulti(UriIntentListener.class).add(Heard.class);
            }
          }).build();
    }
  }

  @Test
  public void uriBecomesTheIntentItsMappingNames() {
    Application app = RuntimeEnvironment.getApplication();
    FbInjector injector = FbInjector.getInjector(app);
    UriIntentMapper mapper = injector.getInstance(UriIntentMapper.class);
    assertNull(mapper.getIntentForUri(app, "fb://unknown/4"));
    FbUriIntentHandler handler = FbUriIntentHandler.getInstance(injector);
    Bundle params = new Bundle();
    params.putString("ref", "feed");
    assertTrue(handler.handleUri(app, "fb://profile/4", params));
    Intent started = shadowOf(app).getNextStartedActivity();
    assertEquals("com.facebook.VIEW_PROFILE", started.getAction());
    assertEquals("4", started.getStringExtra("id"));
    // The "ref" extra comes from the params bundle, not from the URI.
    assertEquals("feed", started.getStringExtra("ref"));
    // The app's own deep link stays in the app.
    assertEquals(app.getPackageName(), started.getPackage());
    assertEquals(1, heard.size());
    assertFalse(handler.handleUri(app, "fb://unknown/4"));
    // A URI no builder maps makes handleUri return false and reaches no listener, so the count
    // stays at one.
    assertEquals(1, heard.size());
  }
}
