/*
 * Checks that feed unit partials and feedback written through FeedUnitPartialCache can be read by
 * a second injector built from the same modules, and that clearing user data leaves a third
 * injector with nothing to read. The test writes on a background thread and builds a fresh
 * injector. It shows the new cache finds nothing until its high-priority background initializers
 * have run, then applies the stored partials onto fresh units and reads the feedback back. Every
 * write, initialization and clear goes through offUiThread.
 */
package com.facebook.api.feedcache.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.facebook.auth.privacy.IHaveUserData;
import com.facebook.common.init.INeedInit;
import com.facebook.common.json.FbObjectMapper;
import com.facebook.common.init.NeedsHighPriorityInitOnBackgroundThread;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLPremiumVideosFeedUnit;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStory$Builder;
import com.facebook.graphql.model.HideableUnit$StoryVisibility;
import com.facebook.inject.FbInjector;
import com.facebook.inject.Module;
import com.facebook.katana.FbandroidApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
@Config(application = FeedDbCacheTest.App.class)
public class FeedDbCacheTest {
  /** The program, whose modules a second injector (the next start) is built from. */
  public static class App extends FbandroidApplication {
    /**
     * Exposes the application's getModules list so that further injectors can be built from the
     * same modules the running app uses.
     */
    List<? extends Module> modules() {
      return getModules();
    }
  }

  private static <T> T offUiThread(Callable<T> job) throws Exception {
    // Submits job to a new single-thread executor and blocks on get(), so the job runs off the
    // calling thread; an exception thrown inside the job comes out of get wrapped in an
    // ExecutionException.
    return Executors.newSingleThreadExecutor().submit(job).get();
  }

  @Test
  public void partialsAndFeedbackAreReadBackByTheNextStartAndLogoutClearsThem() throws Exception {
    App app = (App) RuntimeEnvironment.getApplication();
    FeedUnitPartialCache cache =
        FbInjector.getInjector(app).getInstance(FeedUnitPartialCache.class);
    // Three writes, each with fetch time 500: a story partial under k1 (HIDDEN, height 40), a
    // premium videos partial under k2, and feedback f1 parsed from JSON with the injector's
    // FbObjectMapper.
    offUiThread(() -> {
      cache.put(new FeedUnitPartial$Builder().setType("Story").setCacheId("k1")
          .setFetchTimeMs(500).setStoryVisibility(HideableUnit$StoryVisibility.HIDDEN)
          .setVisibleHeight(40).build());
      cache.put(new PremiumVideosFeedUnitPartial$Builder().setVideoFirstView(false)
          .setCacheId("k2").setFetchTimeMs(500).build());
      cache.putFeedback(FbInjector.getInjector(app).getInstance(FbObjectMapper.class).readValue(
          "{\"id\":\"f1\",\"does_viewer_like\":true,\"fetchTimeMs\":500}",
          GraphQLFeedback.class));
      return null;
    });

    // This injector is created anew from the same app and modules, so reread is not the instance
    // that did the writes.
    FbInjector restarted = FbInjector.createInjector(app, app.modules());
    FeedUnitPartialCache reread = restarted.getInstance(FeedUnitPartialCache.class);
    // Before the initializers below have run, k1 reads as null, so the stored rows only show up
    // after initialization.
    assertNull(reread.get("k1"));
    offUiThread(() -> {
      // Only INeedInit instances annotated NeedsHighPriorityInitOnBackgroundThread are run, and
      // they run off the calling thread.
      for (INeedInit init : restarted.getAnnotatedInstances(
          INeedInit.class, NeedsHighPriorityInitOnBackgroundThread.class)) {
        init.initialize();
      }
      return null;
    });

    // The fresh unit carries fetch time 100 and the stored partial carries 500, so applyTo gives
    // back a story that is HIDDEN and has fetch time 500.
    GraphQLStory story = (GraphQLStory) reread.applyTo(
        new GraphQLStory$Builder().setCacheId("k1").setFetchTimeMs(100).build());
    assertEquals(HideableUnit$StoryVisibility.HIDDEN, story.getVisibility());
    assertEquals(500, story.getFetchTimeMs());
    GraphQLPremiumVideosFeedUnit videos = (GraphQLPremiumVideosFeedUnit) reread.applyTo(
        new GraphQLPremiumVideosFeedUnit.Builder().setCacheId("k2").setFetchTimeMs(100).build());
    assertFalse(videos.getVideoFirstView());
    GraphQLFeedback feedback = reread.getFeedback("f1");
    assertTrue(feedback.doesViewerLike);

    // Clears every IHaveUserData instance of the second injector and then reread directly.
    offUiThread(() -> {
      for (IHaveUserData userData : restarted.getInstances(IHaveUserData.class)) {
        userData.clearUserData();
      }
      reread.clearUserData();
      return null;
    });
    // A third injector, initialized only through its cache's own initializer, is expected to find
    // k1 absent, so the clear has to reach what the next start reads.
    FbInjector third = FbInjector.createInjector(app, app.modules());
    FeedUnitPartialCache empty = third.getInstance(FeedUnitPartialCache.class);
    offUiThread(() -> {
      empty.getInitializer().initialize();
      return null;
    });
    assertNull(empty.get("k1"));
  }
}
