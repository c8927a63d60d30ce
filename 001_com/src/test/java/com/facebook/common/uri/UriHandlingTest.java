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
import com.facebook.inject.FbInjector;
import com.facebook.katana.FbandroidApplication;
import com.google.common.collect.ImmutableSet;
import com.google.inject.util.Providers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = FbandroidApplication.class)
public class UriHandlingTest {
  /** Maps "fb://profile/<id>" to a view of the profile, and nothing else. */
  private static final UriIntentBuilder PROFILES = new UriIntentBuilder() {
    @Override
    public Intent buildIntent(Context context, String uri) {
      Uri parsed = Uri.parse(uri);
      if (!"fb".equals(parsed.getScheme()) || !"profile".equals(parsed.getHost())) {
        return null;
      }
      return new Intent("com.facebook.VIEW_PROFILE").putExtra("id", parsed.getLastPathSegment());
    }
  };

  @Test
  public void uriBecomesTheIntentItsMappingNames() {
    Application app = RuntimeEnvironment.getApplication();
    FbInjector injector = FbInjector.getInjector(app);
    // The app's handler knows no URI while no feature adds a builder.
    assertFalse(FbUriIntentHandler.getInstance(injector).handleUri(app, "fb://profile/4"));

    Set<UriIntentBuilder> builders = ImmutableSet.of(PROFILES);
    UriIntentMapper mapper = new DefaultUriIntentMapper(Providers.of(builders));
    assertNull(mapper.getIntentForUri(app, "fb://unknown/4"));
    final List<Intent> heard = new ArrayList<>();
    UriIntentListener listener = new UriIntentListener() {
      @Override
      public void onIntentLaunching(Context context, Intent intent, Map<String, Object> info) {
        heard.add(intent);
      }
    };
    FbUriIntentHandler handler = new FbUriIntentHandler(mapper, ImmutableSet.of(listener),
        injector.getInstance(SecureContextHelper.class));
    Bundle params = new Bundle();
    params.putString("ref", "feed");
    assertTrue(handler.handleUri(app, "fb://profile/4", params));
    Intent started = shadowOf(app).getNextStartedActivity();
    assertEquals("com.facebook.VIEW_PROFILE", started.getAction());
    assertEquals("4", started.getStringExtra("id"));
    assertEquals("feed", started.getStringExtra("ref"));
    // The app's own deep link stays in the app.
    assertEquals(app.getPackageName(), started.getPackage());
    assertEquals(1, heard.size());
    assertFalse(handler.handleUri(app, "fb://unknown/4"));
    assertEquals(1, heard.size());
  }
}
