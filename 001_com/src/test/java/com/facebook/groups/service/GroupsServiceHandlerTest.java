/*
 * Checks that GroupsServiceHandler's operations reach the HTTP API and that a server refusal comes
 * back as an error. Each test starts an ApiServerStandIn and points the app's sandbox-domain
 * preference at it, so the injector-built HTTP stack sends there. It then runs operations through
 * the BlueServiceOperationFactory. Canned answers are registered with answer before each call, and
 * recorded requests are read back by index afterwards.
 */
package com.facebook.groups.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Bundle;

import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.fbservice.service.OperationType;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.groups.protocol.CancelGroupJoinRequestMethod;
import com.facebook.groups.protocol.FetchGroupGraphQLModels$GroupDetailsQueryModel;
import com.facebook.groups.protocol.PinPostMethod;
import com.facebook.groups.protocol.SendGroupJoinRequestMethod;
import com.facebook.http.prefs.InternalHttpPrefKeys;
import com.facebook.http.server.ApiServerStandIn;
import com.facebook.inject.FbInjector;
import com.facebook.katana.FbandroidApplication;
import com.facebook.prefs.shared.FbSharedPreferences;

import java.net.URLDecoder;
import java.util.concurrent.ExecutionException;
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
public class GroupsServiceHandlerTest {
  private ApiServerStandIn server;
  private BlueServiceOperationFactory operations;

  @Before
  public void setUp() throws Exception {
    // A new server per test keeps recorded requests and canned answers from carrying over between
    // tests; tearDown stops it.
    server = new ApiServerStandIn().start();
    FbInjector injector = FbInjector.getInjector(RuntimeEnvironment.getApplication());
    // Setting SANDBOX_DOMAIN to the server's authority is what sends the app's API requests to
    // this server's host and port.
    injector.getInstance(FbSharedPreferences.class).edit()
        .putString(InternalHttpPrefKeys.SANDBOX_DOMAIN, server.getAuthority()).commit();
    operations = injector.getInstance(BlueServiceOperationFactory.class);
  }

  @After
  public void tearDown() {
    server.stop();
  }

  /**
   * Starts the operation and blocks up to 30 seconds for its result. A failed operation surfaces
   * as an ExecutionException from get, and one that takes too long surfaces as a TimeoutException.
   */
  private OperationResult run(OperationType type, Bundle bundle) throws Exception {
    return operations.newOperation(type, bundle).start().get(30, TimeUnit.SECONDS);
  }

  /**
   * Returns the index-th recorded request, counted from zero in send order. It is URL-decoded so
   * form values can be matched as plain text.
   */
  private String request(int index) throws Exception {
    return URLDecoder.decode(server.getRequests().get(index), "UTF-8");
  }

  @Test
  public void joiningLeavingAndPinningGoToTheServer() throws Exception {
    server.answer("POST", "/123/members", 200, "true");
    Bundle join = new Bundle();
    join.putParcelable("sendGroupJoinRequest", new SendGroupJoinRequestMethod.Params("123"));
    assertTrue(run(GroupsServiceHandler.joinSendRequestType, join).isSuccess());

    Bundle cancel = new Bundle();
    cancel.putParcelable("cancelGroupJoinRequest", new CancelGroupJoinRequestMethod.Params("123"));
    assertTrue(run(GroupsServiceHandler.joinCancelRequestType, cancel).isSuccess());
    // The cancel call registers no answer of its own; its request must be the second one recorded
    // and must carry method=delete. Index 1 assumes join and cancel each sent exactly one request,
    // and the request text doubles as the failure message.
    assertTrue(request(1), request(1).contains("method=delete"));

    server.answer("POST", "/123/pinned_posts", 200, "true");
    Bundle pin = new Bundle();
    pin.putParcelable("pinPostParams", new PinPostMethod.Params("123", "9"));
    assertTrue(run(GroupsServiceHandler.pinPostType, pin).isSuccess());
    assertTrue(request(2), request(2).contains("post_id=9"));

    server.answer("POST", "/graphql", 200, "{\"id\":\"123\",\"name\":\"Book Club\"}");
    Bundle details = new Bundle();
    // Group details are keyed by a plain long id in the bundle rather than a parcelable params
    // object, and the parsed GraphQL model comes back as the result data.
    details.putLong("fetchGroupDetails", 123L);
    FetchGroupGraphQLModels$GroupDetailsQueryModel group =
        run(GroupsServiceHandler.fetchGroupIconType, details).getResultData();
    assertEquals("Book Club", group.getName());
  }

  @Test
  public void aFailedCallComesBackAsAnError() throws Exception {
    // A 500 with an error body must fail the operation. get then throws an ExecutionException
    // whose cause is the ServiceException, so reaching fail means the error was swallowed.
    server.answer("POST", "/123/members", 500,
        "{\"error\":{\"message\":\"Not allowed\",\"code\":200}}");
    Bundle join = new Bundle();
    join.putParcelable("sendGroupJoinRequest", new SendGroupJoinRequestMethod.Params("123"));
    try {
      run(GroupsServiceHandler.joinSendRequestType, join);
      fail("the server refused the request");
    } catch (ExecutionException e) {
      assertTrue(e.getCause().toString(), e.getCause() instanceof ServiceException);
    }
  }
}
