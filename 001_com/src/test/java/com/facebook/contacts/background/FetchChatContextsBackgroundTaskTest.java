/*
 * Checks the chat-context background task from fetch to cleanup. setUp answers the graphql call
 * with two contexts, points the sandbox domain at the server and turns on the
 * messenger_chat_context_android gatekeeper. The test runs the task, reads the contexts from
 * DynamicContactDataCache by type and by user key, and then clears that cache through its
 * IHaveUserData side.
 */
package com.facebook.contacts.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.facebook.auth.privacy.IHaveUserData;
import com.facebook.backgroundtasks.BackgroundTask;
import com.facebook.contacts.cache.DynamicContactDataCache;
import com.facebook.gk.GkPrefKeys;
import com.facebook.graphql.enums.GraphQLUserChatContextType;
import com.facebook.http.prefs.InternalHttpPrefKeys;
import com.facebook.http.server.ApiServerStandIn;
import com.facebook.inject.FbInjector;
import com.facebook.katana.FbandroidApplication;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.user.model.User$Type;
import com.facebook.user.model.UserKey;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import java.net.URLDecoder;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = FbandroidApplication.class)
public class FetchChatContextsBackgroundTaskTest {
  private ApiServerStandIn server;
  private FbInjector injector;

  @Before
  public void setUp() throws Exception {
    server = new ApiServerStandIn().answer("POST", "/graphql", 200,
        "{\"viewer\":{\"chat_contexts\":{\"nodes\":[{\"id\":\"4\",\"context_type\":\"NEARBY\"},"
            + "{\"id\":\"7\",\"context_type\":\"VISITING\"}]}}}").start();
    injector = FbInjector.getInjector(RuntimeEnvironment.getApplication());
    // Both preferences are written before the task is taken from the injector and run, so it sees
    // the server's authority and the enabled gatekeeper.
    injector.getInstance(FbSharedPreferences.class).edit()
        .putString(InternalHttpPrefKeys.SANDBOX_DOMAIN, server.getAuthority())
        .putBoolean(GkPrefKeys.forGatekeeper("messenger_chat_context_android"), true).commit();
  }

  @After
  public void tearDown() {
    server.stop();
  }

  @Test
  public void theTaskFetchesTheContextsIntoTheCacheWhichTheUsersDataClears() throws Exception {
    BackgroundTask task = Iterables.getOnlyElement(Iterables.filter(
        injector.getInstances(BackgroundTask.class), FetchChatContextsBackgroundTask.class));
    DynamicContactDataCache cache = injector.getInstance(DynamicContactDataCache.class);
    // Before any fetch the cache holds no list for NEARBY and returns null, not an empty list.
    assertNull(cache.getUserKeysByContextType(GraphQLUserChatContextType.NEARBY));

    task.runTask().get(30, TimeUnit.SECONDS);
    // The decoded request names the FetchChatContexts query, showing which call the task made.
    assertTrue(URLDecoder.decode(server.getRequests().get(0), "UTF-8")
        .contains("Query FetchChatContexts"));
    // Contexts from the answer are keyed by the user's id as a User$Type.FACEBOOK key: id 4 is
    // NEARBY and id 7 is VISITING.
    UserKey nearby = new UserKey(User$Type.FACEBOOK, "4");
    assertEquals(ImmutableList.of(nearby),
        cache.getUserKeysByContextType(GraphQLUserChatContextType.NEARBY));
    assertEquals(GraphQLUserChatContextType.VISITING, cache.getChatContexts()
        .get(new UserKey(User$Type.FACEBOOK, "7")).getContextType());
    // Once the contexts are in, the task does not fetch again.
    assertFalse(task.shouldRun());

    // Only the DynamicContactDataCache is cleared, leaving the app's other user data holders as
    // they were.
    for (IHaveUserData data : injector.getInstances(IHaveUserData.class)) {
      if (data instanceof DynamicContactDataCache) {
        data.clearUserData();
      }
    }
    assertFalse(cache.hasChatContexts());
  }
}
