/*
 * Runs the app's data API against a local HTTP server that records each request line and answers
 * every request with one fixed protobuf body: two empty item entries and a next-page token. Setup
 * points the "api_base_uri" preference at that server before a test asks the application's
 * component for its DataApi, so the test's requests land there. One test checks the parsed page,
 * the request's path and query, and that a repeat fetch is served without a second request. The
 * other switches the reply status to 404 and expects a RequestException.
 */
package com.google.android.apps.youtube.datalib.v3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.net.Uri;
import android.preference.PreferenceManager;

import com.google.android.apps.youtube.app.YouTubeApplication;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

/** Data API requests go from the AppComponent's DataApi to the server and come back as pages. */
@RunWith(RobolectricTestRunner.class)
@Config(application = YouTubeApplication.class)
public class DataApiTest {
  private HttpServer server;
  /**
   * Filled on the server's handler thread, hence the lock around each add; it holds "METHOD uri"
   * strings, so its size counts the requests that reached the server.
   */
  private final List<String> requests = new ArrayList<String>();
  /**
   * Read by the handler on each request, so a test may change it before fetching; JUnit builds a
   * fresh instance per test, so it starts at 200 each time.
   */
  private int status = 200;

  @Before
  public void startServer() throws Exception {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    out.writeBytes(1007, ByteString.EMPTY); // two items
    out.writeBytes(1007, ByteString.EMPTY);
    out.writeString(100602, "page-2"); // nextPageToken
    out.flush();
    final byte[] response = bytes.toByteArray();
    // Port 0 lets the system pick a free loopback port; the port actually bound is read back when
    // the base URI is built.
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    server.createContext("/", exchange -> {
      synchronized (requests) {
        requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI());
      }
      exchange.sendResponseHeaders(status, response.length);
      OutputStream body = exchange.getResponseBody();
      body.write(response);
      body.close();
    });
    server.start();
    PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
        .putString("api_base_uri", "http://127.0.0.1:" + server.getAddress().getPort() + "/")
        .commit();
  }

  @After
  public void stopServer() {
    // A delay of 0 closes the server at once without waiting for open exchanges.
    server.stop(0);
  }

  private DataApi dataApi() {
    return ((YouTubeApplication) RuntimeEnvironment.getApplication()).getAppComponent()
        .getDataApi();
  }

  @Test
  public void videosByIdsFetchesAPageAndCachesIt() throws Exception {
    Page2 page = (Page2) dataApi().videos().byIds("a", "b").fetch();
    assertEquals(2, page.size());
    assertEquals("page-2", page.getNextToken());

    // Strips a four-character "GET " prefix, so the path and query come out right only if the
    // first request was a GET.
    Uri uri = Uri.parse(requests.get(0).substring("GET ".length()));
    assertEquals("/youtube/v3/videos", uri.getPath());
    assertEquals("proto", uri.getQueryParameter("alt"));
    assertEquals("a,b", uri.getQueryParameter("id"));
    assertEquals("id,snippet,contentDetails,statistics,status", uri.getQueryParameter("part"));

    // The same request again is answered from the response cache.
    dataApi().videos().byIds("a", "b").fetch();
    assertEquals(1, requests.size());
  }

  @Test
  public void anErrorStatusFailsTheRequest() throws Exception {
    status = 404;
    try {
      dataApi().videos().byIds("a").fetch();
      fail();
    } catch (RequestException expected) {
      assertTrue(expected.getMessage().contains("404"));
    }
  }
}
