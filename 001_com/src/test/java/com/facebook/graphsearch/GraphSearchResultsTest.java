/*
 * Runs the graph search primary-data operation from start to finish against a local HTTP server
 * and checks both the parsed results and the request sent. The server is built inside the test
 * with its canned reply and stopped in tearDown. The search text goes in under the handler's query
 * parameter key. The reply's nodes, of mixed User and Page types, come back as catchall nodes.
 */
package com.facebook.graphsearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.graphql.model.GraphQLCatchallNode;
import com.facebook.graphsearch.service.GraphSearchServiceHandler;
import com.facebook.graphsearch.service.OperationTypes;
import com.facebook.http.prefs.InternalHttpPrefKeys;
import com.facebook.http.server.ApiServerStandIn;
import com.facebook.inject.FbInjector;
import com.facebook.katana.FbandroidApplication;
import com.facebook.prefs.shared.FbSharedPreferences;

import java.net.URLDecoder;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = FbandroidApplication.class)
public class GraphSearchResultsTest {
  /**
   * Assigned in the test, not in a setup method, so the reply is registered before the server
   * starts.
   */
  private ApiServerStandIn server;

  @After
  public void tearDown() {
    server.stop();
  }

  @Test
  public void queryGoesToTheServerAndItsResultsComeBack() throws Exception {
    server = new ApiServerStandIn().answer("POST", "/graphql", 200,
        "{\"results\":{\"nodes\":[{\"__type__\":{\"name\":\"User\"},\"id\":\"4\","
            + "\"name\":\"Ada Lovelace\"},{\"__type__\":{\"name\":\"Page\"},\"id\":\"42\","
            + "\"name\":\"Analytical Engines\"}]}}").start();
    FbInjector injector = FbInjector.getInjector(RuntimeEnvironment.getApplication());
    // The server's authority in the sandbox domain preference routes the operation's request to
    // the local server.
    injector.getInstance(FbSharedPreferences.class).edit()
        .putString(InternalHttpPrefKeys.SANDBOX_DOMAIN, server.getAuthority()).commit();
    Bundle bundle = new Bundle();
    bundle.putString(GraphSearchServiceHandler.QUERY_PARAM, "ada");

    // Waits up to 30 seconds and returns the operation's result data as the node list.
    List<GraphQLCatchallNode> results = injector.getInstance(BlueServiceOperationFactory.class)
        .newOperation(OperationTypes.PRIMARY_DATA_OPERATION, bundle).start()
        .get(30, TimeUnit.SECONDS).getResultData();

    // Both nodes come back whatever their type, in the order the server listed them.
    assertEquals(2, results.size());
    assertEquals("Ada Lovelace", results.get(0).name);
    assertEquals("42", results.get(1).id);
    // Decoded so the JSON parameter and the query name can be matched as plain text.
    String request = URLDecoder.decode(server.getRequests().get(0), "UTF-8");
    // The search text travels inside a JSON parameter, so after decoding it appears as
    // "query":"ada" next to the query name.
    assertTrue(request, request.contains("Query GraphSearchQuery")
        && request.contains("\"query\":\"ada\""));
  }
}
