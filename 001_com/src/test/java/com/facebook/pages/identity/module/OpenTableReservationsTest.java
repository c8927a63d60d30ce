/*
 * Checks that the search and reservation operations of OpenTableServiceHandler call a configured
 * HTTP API with OAuth HMAC-SHA1 authorization and turn its JSON answers into result Bundles. setUp
 * starts a JDK HttpServer on the loopback address at a free port, with one handler under /api/
 * that records each request and answers by path. It then stores that server's base URL in the
 * API_BASE preference and takes the operation factory. run starts one operation and waits for its
 * result, and the test runs search and then reservation, checking the requests by their index in
 * recording order.
 */
package com.facebook.pages.identity.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.fbservice.service.OperationType;
import com.facebook.inject.FbInjector;
import com.facebook.katana.FbandroidApplication;
import com.facebook.pages.identity.cards.opentable.OpenTablePrefKeys;
import com.facebook.pages.identity.cards.opentable.OpenTableServiceHandler;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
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
public class OpenTableReservationsTest {
  /** OpenTable's server, as the test answers it: each request is kept with its headers. */
  private HttpServer server;
  /**
   * Filled on the server's handler thread and read on the test thread, hence a thread-safe list.
   * Each entry is the method, URI, Authorization header and body, separated by spaces.
   */
  private final List<String> requests = new CopyOnWriteArrayList<String>();
  private BlueServiceOperationFactory operations;

  @Before
  public void setUp() throws Exception {
    // Port 0 lets the system pick a free port, which is read back later through getAddress. A
    // backlog of 0 means the system default.
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    server.createContext("/api/", exchange -> {
      ByteArrayOutputStream body = new ByteArrayOutputStream();
      // The request body is read in full before the answer is sent.
      try (InputStream in = exchange.getRequestBody()) {
        in.transferTo(body);
      }
      requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " "
          + exchange.getRequestHeaders().getFirst("Authorization") + " "
          + body.toString(StandardCharsets.UTF_8.name()));
      // Paths ending in /table/ get the search answer; every other path under /api/ gets the
      // reservation answer.
      byte[] answer = (exchange.getRequestURI().getPath().endsWith("/table/")
          ? "{\"results\":{\"slots\":2,\"time\":\"19:30\"}}"
          : "{\"confirmation\":\"C42\",\"party\":2}").getBytes(StandardCharsets.UTF_8);
      // Sends a fixed length equal to the byte count of the UTF-8 answer.
      exchange.sendResponseHeaders(200, answer.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(answer);
      }
    });
    // No executor is set, so exchanges run on the server's own dispatch thread.
    server.start();
    FbInjector injector = FbInjector.getInjector(RuntimeEnvironment.getApplication());
    // The base URL ends in /api/, so every request the operations build falls under the handler's
    // context.
    injector.getInstance(FbSharedPreferences.class).edit().putString(OpenTablePrefKeys.API_BASE,
        "http://127.0.0.1:" + server.getAddress().getPort() + "/api/").commit();
    operations = injector.getInstance(BlueServiceOperationFactory.class);
  }

  @After
  public void tearDown() {
    // A delay of 0 stops the server without waiting for open exchanges.
    server.stop(0);
  }

  /**
   * Runs one operation of the given type and blocks for up to 30 seconds for its result Bundle.
   */
  private Bundle run(OperationType type, Bundle params) throws Exception {
    return operations.newOperation(type, params).start().get(30, TimeUnit.SECONDS).getResultData();
  }

  @Test
  public void searchAndReservationGoSignedToOpenTable() throws Exception {
    Bundle search = new Bundle();
    search.putString("rid", "7");
    search.putString("ps", "2");
    Bundle found = run(OpenTableServiceHandler.searchOperationType, search);
    // The answer's nested results object comes back as a nested Bundle.
    assertEquals("19:30", found.getBundle("results").getString("time"));
    assertTrue(requests.get(0), requests.get(0).startsWith("GET /api/table/?"));
    assertTrue(requests.get(0), requests.get(0).contains("rid=7"));
    // The Authorization header, the third field of the record, must be an OAuth header that names
    // HMAC-SHA1 as its signature method.
    assertTrue(requests.get(0), requests.get(0).contains("OAuth oauth_consumer_key="));
    assertTrue(requests.get(0), requests.get(0).contains("oauth_signature_method=\"HMAC-SHA1\""));

    Bundle reservation = new Bundle();
    reservation.putString("rid", "7");
    reservation.putString("email", "ada@example.com");
    Bundle booked = run(OpenTableServiceHandler.makeReservationOperationType, reservation);
    assertEquals("C42", booked.getString("confirmation"));
    // party arrives as a JSON number and is read with getInt, not as a string.
    assertEquals(2, booked.getInt("party"));
    // The reservation is a POST whose query string starts with pid. The e-mail must appear
    // form-encoded, with @ as %40.
    assertTrue(requests.get(1), requests.get(1).startsWith("POST /api/reservation/?pid="));
    assertTrue(requests.get(1), requests.get(1).contains("email=ada%40example.com"));
  }
}
