/*
 * Checks that the places should-crowdsource operation asks the server about one place and turns
 * the server's JSON answer into a result. setUp starts a local HTTP server with fixed answers for
 * two place ids. It then points the app's HTTP layer at that server through the sandbox-domain
 * preference and takes the operation factory from the injector. tearDown stops the server. The run
 * helper packs a place id into a Bundle, starts the operation and blocks until its result arrives.
 */
package com.facebook.places.shouldcrowdsource;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.fbservice.service.OperationType;
import com.facebook.http.prefs.InternalHttpPrefKeys;
import com.facebook.http.server.ApiServerStandIn;
import com.facebook.inject.FbInjector;
import com.facebook.katana.FbandroidApplication;
import com.facebook.prefs.shared.FbSharedPreferences;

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
public class PlacesShouldCrowdsourceHandlerTest {
  private ApiServerStandIn server;
  private BlueServiceOperationFactory operations;

  @Before
  public void setUp() throws Exception {
    // Each answer maps a method and path to a status and body. Place 1234 answers true and place
    // 99 answers false, so one test can see both outcomes.
    server = new ApiServerStandIn()
        .answer("GET", "/1234", 200, "{\"should_crowdsource\":true}")
        .answer("GET", "/99", 200, "{\"should_crowdsource\":false}")
        .start();
    FbInjector injector = FbInjector.getInjector(RuntimeEnvironment.getApplication());
    // Storing the server's authority as the sandbox domain is what sends the app's requests to
    // this local server, so it is written before any operation runs.
    injector.getInstance(FbSharedPreferences.class).edit()
        .putString(InternalHttpPrefKeys.SANDBOX_DOMAIN, server.getAuthority()).commit();
    operations = injector.getInstance(BlueServiceOperationFactory.class);
  }

  @After
  public void tearDown() {
    server.stop();
  }

  private OperationResult run(OperationType type, long placeId) throws Exception {
    Bundle bundle = new Bundle();
    // The key string must match the one the handler reads the place id from.
    bundle.putLong("PlacesShouldCrowdsource_param_key", placeId);
    // start() runs the operation asynchronously, and get blocks until the result comes. It throws,
    // failing the test, if nothing arrives within 30 seconds.
    return operations.newOperation(type, bundle).start().get(30, TimeUnit.SECONDS);
  }

  @Test
  public void operationAsksTheServerAboutThePlace() throws Exception {
    OperationResult yes = run(PlacesShouldCrowdsourceHandler.operationType, 1234);
    assertTrue(((PlacesShouldCrowdsourceResult) yes.getResultData()).shouldCrowdsource());
    // The first recorded request must name the place's path and ask for the should_crowdsource
    // field. The request text doubles as the failure message, so a mismatch shows what was
    // actually sent.
    assertTrue(server.getRequests().get(0),
        server.getRequests().get(0).startsWith("GET /1234?fields=should_crowdsource"));
    // A second place on the same server checks that a false answer is read as false.
    OperationResult no = run(PlacesShouldCrowdsourceHandler.operationType, 99);
    assertFalse(((PlacesShouldCrowdsourceResult) no.getResultData()).shouldCrowdsource());
  }
}
