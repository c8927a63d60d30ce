/*
 * Checks that the configuration background task gathers the batches of the bound
 * ConfigurationComponents, sends them, hands back the results, records the fetch time and then
 * declines to run again. The test app adds GatekeeperComponent to the components; its batch holds
 * one GatekeepersMethod call named "gk", and its handleResults stores the returned flag in
 * preferences. setUp answers both the gatekeepers call and the FQL query that the app's own
 * components make, and points the sandbox domain at the server so the task's request goes there.
 */
package com.facebook.config.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.facebook.backgroundtasks.BackgroundTask;
import com.facebook.gk.GkPrefKeys;
import com.facebook.http.prefs.InternalHttpPrefKeys;
import com.facebook.http.protocol.ApiMethod;
import com.facebook.http.protocol.ApiRequest;
import com.facebook.http.protocol.ApiResponse;
import com.facebook.http.protocol.ApiResponseType;
import com.facebook.http.protocol.BatchComponent;
import com.facebook.http.protocol.BatchOperation;
import com.facebook.http.server.ApiServerStandIn;
import com.facebook.inject.AbstractLibraryModule;
import com.facebook.inject.FbInjector;
import com.facebook.inject.Module;
import com.facebook.katana.FbandroidApplication;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.apache.http.message.BasicNameValuePair;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = ConfigurationBackgroundTaskTest.App.class)
public class ConfigurationBackgroundTaskTest {
  /** Reads the gatekeepers the server gives: GET method/mobile.gatekeepers. */
  static class GatekeepersMethod implements ApiMethod<Void, JsonNode> {
    @Override
    public ApiRequest getRequest(Void params) {
      // Named "gatekeepers": a GET on method/mobile.gatekeepers with names=test_gk and a JSON
      // answer; the path matches the answer registered in setUp.
      return new ApiRequest("gatekeepers", "GET", "method/mobile.gatekeepers",
          ImmutableList.of(new BasicNameValuePair("names", "test_gk")), ApiResponseType.JSON);
    }

    @Override
    public JsonNode getResponse(Void params, ApiResponse response) throws Exception {
      // Returns the whole JSON body; handleResults reads the test_gk key from it.
      return response.getResponseNode();
    }
  }

  /** A configuration component as the program's are: its batch stores what the server says. */
  public static class GatekeeperComponent extends AbstractConfigurationAndLoginComponent {
    /**
     * Injected so handleResults can write the gatekeeper value where the test later reads it.
     */
    private final FbSharedPreferences prefs;

    @Inject
    public GatekeeperComponent(FbSharedPreferences prefs) {
      this.prefs = prefs;
    }

    @Override
    public BatchComponent createBatchComponent() {
      final BatchOperation operation =
          BatchOperation.newBuilder(new GatekeepersMethod(), null).setName("gk").build();
      return new BatchComponent() {
        @Override
        public List<BatchOperation> getBatchOperations() {
          return ImmutableList.of(operation);
        }

        @Override
        public void handleResults(Map<String, Object> results) {
          JsonNode gatekeepers = (JsonNode) results.get("gk");
          // With {"test_gk":true} this stores true under the gatekeeper key; a body without
          // test_gk would make get return null and throw here.
          prefs.edit().putBoolean(GkPrefKeys.forGatekeeper("test_gk"),
              gatekeepers.get("test_gk").asBoolean()).commit();
        }
      };
    }
  }

  /** The program with the test's configuration component. */
  public static class App extends FbandroidApplication {
    @Override
    protected List<? extends Module> getModules() {
      return ImmutableList.<Module>builder().addAll(super.getModules())
          .add(new AbstractLibraryModule() {
            @Override
            protected void configure() {
              // bindMulti adds to the set of components instead of replacing the app's own, which
              // is why setUp also answers the FQL query.
              bindMulti(ConfigurationComponent.class).add(GatekeeperComponent.class);
            }
          }).build();
    }
  }

  private ApiServerStandIn server;
  private FbInjector injector;

  @Before
  public void setUp() throws Exception {
    server = new ApiServerStandIn()
        .answer("GET", "/method/mobile.gatekeepers", 200, "{\"test_gk\":true}")
        // The program's own configuration components (interstitials) fetch by FQL.
        .answer("GET", "/method/fql.query", 200, "[]")
        .start();
    injector = FbInjector.getInjector(RuntimeEnvironment.getApplication());
    injector.getInstance(FbSharedPreferences.class).edit()
        .putString(InternalHttpPrefKeys.SANDBOX_DOMAIN, server.getAuthority()).commit();
  }

  @After
  public void tearDown() {
    server.stop();
  }

  @Test
  public void fetchStoresTheConfigurationAndWaitsForItsInterval() throws Exception {
    // getOnlyElement throws unless exactly one bound BackgroundTask is a
    // ConfigurationBackgroundTask.
    BackgroundTask task = Iterables.getOnlyElement(Iterables.filter(
        injector.getInstances(BackgroundTask.class), ConfigurationBackgroundTask.class));
    FbSharedPreferences prefs = injector.getInstance(FbSharedPreferences.class);
    assertTrue(task.shouldRun());
    // Waits up to 30 seconds for the task's future, so every assertion below sees the finished
    // fetch.
    task.runTask().get(30, TimeUnit.SECONDS);

    assertTrue(prefs.getBoolean(GkPrefKeys.forGatekeeper("test_gk"), false));
    assertTrue(prefs.getLong(ConfigPrefKeys.LAST_FETCH_SUCCESS_TIME, 0) > 0);
    // A single request for all components shows that their calls went out together.
    assertEquals(1, server.getRequests().size());
    // Right after a recorded success, shouldRun reports false.
    assertFalse(task.shouldRun());
  }
}
