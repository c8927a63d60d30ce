/*
 * Drives the gifts service's order submission and mailing-address fetch through the operation
 * factory against a local HTTP server with canned replies. setUp points the sandbox domain
 * preference at that server so the handler's requests land there, and tearDown stops it. buy sends
 * one fixed order. The order test reads back the returned id and the decoded form fields of the
 * first recorded request, then swaps the reply for an error body to check how a failure is
 * reported.
 */
package com.facebook.gifts.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Bundle;

import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.fbservice.service.ErrorCode;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.gifts.lib.method.SubmitOrderMethod;
import com.facebook.graphql.model.GraphQLMailingAddressesConnection;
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
public class GiftsServiceHandlerTest {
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
   * The params include one null argument, and the order test checks that no coupon_code field is
   * sent with these params.
   */
  private SubmitOrderMethod.Result buy() throws Exception {
    Bundle bundle = new Bundle();
    bundle.putParcelable("submit_order_params", new SubmitOrderMethod.Params(
        "301", "302", "4", "88", "Happy birthday!", "card1", "home", null));
    // Waits up to 30 seconds; a failed operation surfaces as an ExecutionException whose cause is
    // the service's exception.
    return operations.newOperation(GiftsServiceHandler.SUBMIT_ORDER, bundle).start()
        .get(30, TimeUnit.SECONDS).getResultData();
  }

  @Test
  public void aGiftIsBoughtAndARefusedOrderIsAnError() throws Exception {
    server.answer("POST", "/me/gift_orders", 200, "{\"order_id\":\"9001\"}");
    assertEquals("9001", buy().id);
    // Decoded so values with spaces, such as the message "Happy birthday!", can be matched as
    // plain text.
    String request = URLDecoder.decode(server.getRequests().get(0), "UTF-8");
    assertTrue(request, request.contains("product_id=301") && request.contains("recipient_id=4")
        && request.contains("message=Happy birthday!"));
    assertTrue(request, !request.contains("coupon_code"));

    // The status stays 200, but the body holds an error object; the operation must still fail with
    // API_ERROR, so the body and not the status decides success.
    server.answer("POST", "/me/gift_orders", 200,
        "{\"error\":{\"code\":100,\"message\":\"Card declined\"}}");
    try {
      buy();
      fail("a refused order fails its operation");
    } catch (ExecutionException e) {
      assertEquals(ErrorCode.API_ERROR, ((ServiceException) e.getCause()).getErrorCode());
    }
  }

  @Test
  public void theViewersMailingAddressesComeWithTheirIds() throws Exception {
    // This operation takes no parameters, so it is started with an empty Bundle.
    server.answer("GET", "/me/mailing_addresses", 200,
        "{\"data\":[{\"id\":\"home\",\"street\":\"1 Quay Road\"}]}");
    GraphQLMailingAddressesConnection addresses = operations.newOperation(
        GiftsServiceHandler.GET_SENDER_MAILING_ADDRESSES, new Bundle()).start()
        .get(30, TimeUnit.SECONDS).getResultData();
    assertEquals(1, addresses.count);
    // Each node keeps its JSON form, so the id is read with get("id") and asText instead of
    // through a typed field.
    assertEquals("home", addresses.nodes.get(0).get("id").asText());
  }
}
