/*
 * Runs the nearby service's two operation types through the service operation factory, with a
 * local HTTP server behind the sandbox domain. The first type fetches the places for a bounding
 * box from the search endpoint and stores them in tiles. The second type reads stored places back
 * for a region without calling the server. The run helper builds the region bundle and blocks
 * until the result string is ready.
 */
package com.facebook.nearby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.fbservice.service.OperationType;
import com.facebook.http.prefs.InternalHttpPrefKeys;
import com.facebook.http.server.ApiServerStandIn;
import com.facebook.inject.FbInjector;
import com.facebook.katana.FbandroidApplication;
import com.facebook.nearby.server.NearbyServiceHandler;
import com.facebook.prefs.shared.FbSharedPreferences;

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
public class NearbyTilesTest {
  private ApiServerStandIn server;
  private BlueServiceOperationFactory operations;

  @Before
  public void setUp() throws Exception {
    server = new ApiServerStandIn().start();
    FbInjector injector = FbInjector.getInjector(RuntimeEnvironment.getApplication());
    injector.getInstance(FbSharedPreferences.class).edit()
        .putString(InternalHttpPrefKeys.SANDBOX_DOMAIN, server.getAuthority()).commit();
    operations = injector.getInstance(BlueServiceOperationFactory.class);
  }

  @After
  public void tearDown() {
    server.stop();
  }

  /**
   * Puts the four bounds into a bundle under the handler's keys, starts the operation and waits up
   * to 30 seconds for its result data; a failure or a timeout is thrown to the test.
   */
  private String run(OperationType type, double north, double south, double east, double west)
      throws Exception {
    Bundle region = new Bundle();
    region.putDouble(NearbyServiceHandler.NORTH, north);
    region.putDouble(NearbyServiceHandler.SOUTH, south);
    region.putDouble(NearbyServiceHandler.EAST, east);
    region.putDouble(NearbyServiceHandler.WEST, west);
    return operations.newOperation(type, region).start().get(30, TimeUnit.SECONDS).getResultData();
  }

  @Test
  public void placesLoadIntoTilesAndAreReadBackByRegion() throws Exception {
    server.answer("GET", "/search", 200, "{\"data\":[{\"id\":\"11\",\"name\":\"Corner Cafe\"}]}");
    // A box from 52.4 to 52.6 north and from 13.3 to 13.5 east; the request below is expected to
    // carry its centre.
    String fetched = run(NearbyServiceHandler.FIRST_OPERATION_TYPE, 52.6, 52.4, 13.5, 13.3);

    assertTrue(fetched, fetched.contains("Corner Cafe"));
    String request = URLDecoder.decode(server.getRequests().get(0), "UTF-8");
    // The centre is the midpoint of each pair of bounds: (52.6 + 52.4) / 2 = 52.5 and (13.5 +
    // 13.3) / 2 = 13.4.
    assertTrue(request, request.contains("type=place") && request.contains("center=52.5,13.4"));
    // A region overlapping the tile reads its places back from the database; one apart, none.
    String overlapping = run(NearbyServiceHandler.SECOND_OPERATION_TYPE, 52.55, 52.45, 13.6, 13.45);
    assertTrue(overlapping, overlapping.contains("\"id\":\"11\""));
    // A box at 48.1–48.2 by 11.5–11.6 shares nothing with the fetched area, so the result is an
    // empty JSON array.
    assertEquals("[]", run(NearbyServiceHandler.SECOND_OPERATION_TYPE, 48.2, 48.1, 11.6, 11.5));
    // Still one request: both reads came from the database, not from the server.
    assertEquals(1, server.getRequests().size());
  }
}
