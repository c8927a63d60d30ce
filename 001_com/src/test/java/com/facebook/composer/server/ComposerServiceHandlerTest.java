/*
 * Runs the composer's operations end to end through the app's BlueServiceOperationFactory against
 * the HTTP server that ApiServerStandIn starts. setUp starts the server and points the sandbox
 * domain preference at its authority, so the requests the app builds go there, and tearDown stops
 * it. run waits up to 30 seconds for an operation's result, and postReview builds the review
 * bundle both tests send.
 */
package com.facebook.composer.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Bundle;

import com.facebook.composer.protocol.PostReviewParams;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.fbservice.service.ErrorCode;
import com.facebook.fbservice.service.OperationType;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.graphql.model.GraphQLContactRecommendationField;
import com.facebook.graphql.model.GraphQLEvent;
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
public class ComposerServiceHandlerTest {
  private ApiServerStandIn server;
  private BlueServiceOperationFactory operations;

  @Before
  public void setUp() throws Exception {
    server = new ApiServerStandIn().start();
    FbInjector injector = FbInjector.getInjector(RuntimeEnvironment.getApplication());
    // The preference has to be written before any operation makes a request, or the requests would
    // not reach this server.
    injector.getInstance(FbSharedPreferences.class).edit()
        .putString(InternalHttpPrefKeys.SANDBOX_DOMAIN, server.getAuthority()).commit();
    // The operations as the app runs them: ComposerLibModule routes them to the handler.
    operations = injector.getInstance(BlueServiceOperationFactory.class);
  }

  @After
  public void tearDown() {
    server.stop();
  }

  private OperationResult run(OperationType type, Bundle bundle) throws Exception {
    // A failing operation surfaces from get as ExecutionException, which the error test unwraps;
    // one that takes too long throws TimeoutException after 30 seconds.
    return operations.newOperation(type, bundle).start().get(30, TimeUnit.SECONDS);
  }

  private OperationResult postReview() throws Exception {
    Bundle bundle = new Bundle();
    // The operation reads its input under the "postReviewParams" key; values from it, such as
    // review_text=Great pizza, appear in the request the server receives.
    bundle.putParcelable("postReviewParams", new PostReviewParams("77", 5, "Great pizza", "EVERYONE"));
    return run(ComposerServiceHandler.postReviewOperation, bundle);
  }

  @Test
  public void aReviewIsPostedAndReadBackInOneBatch() throws Exception {
    server.answer("POST", "/77/reviews", 200, "{\"id\":\"501\"}");
    server.answer("POST", "/graphql", 200,
        "{\"photos\":[{\"id\":\"1\"},{\"id\":\"2\"}]}");
    OperationResult result = postReview();
    assertTrue(result.isSuccess());
    GraphQLContactRecommendationField review = result.getResultData();
    // The answer lists photos 1 and 2, and getLastPhoto returns the final one, "2".
    assertEquals("2", review.getLastPhoto().id);
    // The first request holds both the review post and the graphql read as one batch, URL-decoded
    // here before checking.
    String batch = URLDecoder.decode(server.getRequests().get(0), "UTF-8");
    // The {result=post_review:$.id} reference lets the graphql call use the id returned by the
    // operation named post_review, within the same batch.
    assertTrue(batch, batch.startsWith("POST / ") && batch.contains("review_text=Great pizza")
        && batch.contains("{result=post_review:$.id}"));

    Bundle event = new Bundle();
    event.putLong("fetchEventDetails", 9L);
    // A new answer for /graphql serves the next request, this time the details of event 9.
    server.answer("POST", "/graphql", 200, "{\"id\":\"9\",\"name\":\"Board game night\"}");
    GraphQLEvent details =
        run(ComposerServiceHandler.fetchEventDetailsOperation, event).getResultData();
    assertEquals("Board game night", details.name);
  }

  @Test
  public void aRefusedReviewComesBackAsAnError() throws Exception {
    server.answer("POST", "/77/reviews", 500,
        "{\"error\":{\"message\":\"Not allowed\",\"code\":200}}");
    try {
      postReview();
      fail("a refused review fails its operation");
    } catch (ExecutionException e) {
      // The refusal arrives as a ServiceException cause with ErrorCode.OTHER for this 500 answer.
      assertEquals(ErrorCode.OTHER, ((ServiceException) e.getCause()).getErrorCode());
    }
  }
}
