/*
 * Exercises the timeline header fetch through the app's service operations. The cached result can
 * come from a RAM cache, a database cache or the server, and each result's source field tells
 * which one answered. The server answers every POST to /graphql with HEADER. fetchHeader asks for
 * profile 4 with a given freshness and waits up to 30 s. clear runs a clear operation of the given
 * type aimed at profile 4's header. The second test writes an experiment, loads it into memory and
 * runs the self-profile background task.
 */
package com.facebook.timeline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.facebook.abtest.qe.cache.QuickExperimentMemoryCacheImpl;
import com.facebook.abtest.qe.data.QuickExperimentInfo;
import com.facebook.abtest.qe.db.DataSource;
import com.facebook.abtest.qe.db.WriteExperimentsHandler;
import com.facebook.auth.prefs.AuthPrefKeys;
import com.facebook.auth.privacy.IHaveUserData;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.fbservice.service.DataFreshnessParam;
import com.facebook.fbservice.service.OperationType;
import com.facebook.graphql.model.GraphQLUser;
import com.facebook.http.prefs.InternalHttpPrefKeys;
import com.facebook.http.server.ApiServerStandIn;
import com.facebook.inject.FbInjector;
import com.facebook.katana.FbandroidApplication;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.timeline.background.FetchSelfProfileBackgroundTask;
import com.facebook.timeline.cache.TimelineCachePlan;
import com.facebook.timeline.cache.TimelineClearCacheParams;
import com.facebook.timeline.protocol.FetchParcelableResult;
import com.facebook.timeline.protocol.FetchTimelineHeaderParams;
import com.facebook.timeline.protocol.ResultSource;
import com.facebook.timeline.service.TimelineServiceHandler;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableMap;

import java.net.URLDecoder;
import java.util.concurrent.Executors;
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
public class TimelineHeaderCacheTest {
  /**
   * A header for user 4 with a single timeline section, used to check that nested data survives
   * the caches.
   */
  private static final String HEADER = "{\"id\":\"4\",\"name\":\"Ada Lovelace\","
      + "\"timeline_sections\":{\"nodes\":[{\"id\":\"s2013\",\"label\":\"2013\"}]}}";

  private ApiServerStandIn server;
  private FbInjector injector;
  private BlueServiceOperationFactory operations;

  @Before
  public void setUp() throws Exception {
    // answer returns the server itself, so the canned answer is registered before start.
    server = new ApiServerStandIn().answer("POST", "/graphql", 200, HEADER).start();
    injector = FbInjector.getInjector(RuntimeEnvironment.getApplication());
    injector.getInstance(FbSharedPreferences.class).edit()
        .putString(InternalHttpPrefKeys.SANDBOX_DOMAIN, server.getAuthority()).commit();
    operations = injector.getInstance(BlueServiceOperationFactory.class);
  }

  @After
  public void tearDown() {
    server.stop();
  }

  private FetchParcelableResult fetchHeader(DataFreshnessParam freshness) throws Exception {
    Bundle bundle = new Bundle();
    // Profile id 4 is what the request assertion later finds as "profile_id":"4".
    bundle.putParcelable(TimelineCachePlan.OPERATION_PARAMS, new FetchTimelineHeaderParams(4,
        FetchTimelineHeaderParams.QueryType.USER_CLASSIC,
        FetchTimelineHeaderParams.QueryMode.INITIAL, 720, 160, true, 50,
        Optional.<String>absent()));
    // The freshness travels in the bundle as the enum constant's name.
    bundle.putString(TimelineCachePlan.DATA_FRESHNESS, freshness.name());
    // get waits at most 30 s and throws TimeoutException if the operation does not end by then.
    return operations.newOperation(TimelineServiceHandler.FETCH_TIMELINE_HEADER, bundle).start()
        .get(30, TimeUnit.SECONDS).getResultData();
  }

  private void clear(OperationType type) throws Exception {
    Bundle bundle = new Bundle();
    bundle.putParcelable(TimelineCachePlan.OPERATION_PARAMS,
        new TimelineClearCacheParams(TimelineServiceHandler.FETCH_TIMELINE_HEADER, 4));
    operations.newOperation(type, bundle).start().get(30, TimeUnit.SECONDS);
  }

  @Test
  public void headerLoadsIntoTheCachesAndIsReadBack() throws Exception {
    FetchParcelableResult fetched = fetchHeader(DataFreshnessParam.PREFER_CACHE_IF_UP_TO_DATE);
    // The first fetch has nothing cached, so the server answers it.
    assertEquals(ResultSource.SERVER, fetched.source);
    assertEquals("Ada Lovelace", ((GraphQLUser) fetched.data).name);
    assertEquals("2013", ((GraphQLUser) fetched.data).timelineSections.nodes.get(0).label);
    String request = URLDecoder.decode(server.getRequests().get(0), "UTF-8");
    assertTrue(request, request.contains("Query TimelineHeaderQuery")
        && request.contains("\"profile_id\":\"4\""));

    // The same fetch right after is answered from RAM.
    assertEquals(ResultSource.RAM_CACHE,
        fetchHeader(DataFreshnessParam.PREFER_CACHE_IF_UP_TO_DATE).source);
    // Without the RAM copy the database answers, with the data as it was fetched.
    clear(TimelineServiceHandler.CLEAR_TIMELINE_RAM_CACHE);
    FetchParcelableResult fromDb = fetchHeader(DataFreshnessParam.PREFER_CACHE_IF_UP_TO_DATE);
    assertEquals(ResultSource.DB_CACHE, fromDb.source);
    assertEquals("Ada Lovelace", ((GraphQLUser) fromDb.data).name);
    // Only one request so far: the RAM and database reads never reached the server.
    assertEquals(1, server.getRequests().size());

    // Asking for new data goes to the server; a full clear leaves no copy for the next fetch.
    assertEquals(ResultSource.SERVER,
        fetchHeader(DataFreshnessParam.CHECK_SERVER_FOR_NEW_DATA).source);
    clear(TimelineServiceHandler.CLEAR_TIMELINE_CACHE);
    assertEquals(ResultSource.SERVER,
        fetchHeader(DataFreshnessParam.PREFER_CACHE_IF_UP_TO_DATE).source);
    // Three requests: the first fetch, the forced server check, and the fetch after the full
    // clear.
    assertEquals(3, server.getRequests().size());

    // At logout the user's data goes: no cached header is left for the next user.
    fetchHeader(DataFreshnessParam.PREFER_CACHE_IF_UP_TO_DATE);
    // Runs clearUserData on every binding of IHaveUserData, as logout does.
    for (IHaveUserData userData : injector.getInstances(IHaveUserData.class)) {
      userData.clearUserData();
    }
    // The next fetch still has to reach this server, so the sandbox domain is written again after
    // the clear.
    injector.getInstance(FbSharedPreferences.class).edit()
        .putString(InternalHttpPrefKeys.SANDBOX_DOMAIN, server.getAuthority()).commit();
    // A server source shows that neither cache layer kept the header.
    assertEquals(ResultSource.SERVER,
        fetchHeader(DataFreshnessParam.PREFER_CACHE_IF_UP_TO_DATE).source);
  }

  @Test
  public void selfProfileTaskFetchesTheUsersHeaderOnce() throws Exception {
    // The RAM cache is the process's, so this user is another than the other test's profile.
    injector.getInstance(FbSharedPreferences.class).edit()
        .putString(AuthPrefKeys.USER_ID, "7").putString(AuthPrefKeys.TOKEN, "t")
        .putLong(AuthPrefKeys.TOKEN_EXPIRES, 0L).commit();
    // The viewer is in the RAM cache experiment with the self header prefill on.
    WriteExperimentsHandler.getInstance(injector).writeExperiment(new QuickExperimentInfo.Builder()
        .setExperimentId("1").setExperimentName("fb4a_timeline_mem_cache_params_01_16_2014")
        .setHash("h1").setInExperiment(true).setExperimentSource("server")
        .setLastModifiedTimeMillis(1L)
        .setCustomContent(ImmutableMap.of("prefill_self_header", "true")).build(),
        DataSource.FROM_SERVER);
    // Initialization runs on a separate thread, and get blocks until it finishes, so the written
    // experiment is in memory before the task reads it.
    Executors.newSingleThreadExecutor().submit(
        () -> QuickExperimentMemoryCacheImpl.getInstance(injector).getInitializer().initialize())
        .get();
    FetchSelfProfileBackgroundTask task = injector.getInstance(FetchSelfProfileBackgroundTask.class);

    // The user's header is not cached yet, so the task has work to do.
    assertTrue(task.shouldRun());
    assertTrue(task.runTask().get(30, TimeUnit.SECONDS).isSuccess());
    // Other parts (the inbox at login) may call the server too: the header request is among them.
    String requests = URLDecoder.decode(String.join("\n", server.getRequests()), "UTF-8");
    assertTrue(requests, requests.contains("\"profile_id\":\"7\""));
    // The user's header is in the RAM cache now, and the task has no more to do.
    assertFalse(task.shouldRun());
  }
}
