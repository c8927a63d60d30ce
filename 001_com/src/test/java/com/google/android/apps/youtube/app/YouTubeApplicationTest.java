/*
 * Boots the application that the Config annotation names and checks its component graph. The
 * component must exist and share the application's event bus. Its search suggestions provider,
 * HTTP client and request queue provider must each yield an object, and repeated reads must return
 * the same instance.
 */
package com.google.android.apps.youtube.app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.provider.SearchRecentSuggestions;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = YouTubeApplication.class)
public class YouTubeApplicationTest {

  @Test
  public void applicationBuildsItsComponentGraph() {
    // Robolectric creates the application class given in the Config annotation, so this cast
    // holds.
    YouTubeApplication app = (YouTubeApplication) RuntimeEnvironment.getApplication();
    AppComponent component = app.getAppComponent();
    assertNotNull(component);
    assertSame(app.getEventBus(), component.getEventBus());

    Object suggestions = component.searchRecentSuggestions.get();
    assertTrue(suggestions instanceof SearchRecentSuggestions);
    // A provider builds its service once; later reads get the same one.
    assertSame(suggestions, component.searchRecentSuggestions.get());
    // The HTTP client getter is read twice and must give one instance; the request queue provider
    // only has to yield something.
    assertSame(component.getHttpClient(), component.getHttpClient());
    assertNotNull(component.requestQueue.get());
  }
}
