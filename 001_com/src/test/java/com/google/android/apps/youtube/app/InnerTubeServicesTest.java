/*
 * Sends InnerTube search, watch-next and player requests through services taken from the app
 * component. They go to an HttpServer on a loopback port that records the last request line,
 * visitor header and body, and answers every request with the same two bytes. Preferences written
 * in startServer give the services their base URI and visitor id, so the tests can see these
 * arrive on the wire. Each test waits on the main looper until the callback stores either a
 * response model or a VolleyError, then checks its type and searches the raw body for the expected
 * ids. Setting status to 500 makes the same bytes an error answer.
 */
package com.google.android.apps.youtube.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;

import com.android.volley.VolleyError;
import com.google.android.apps.youtube.datalib.innertube.PlayerService;
import com.google.android.apps.youtube.datalib.innertube.SearchDelegate;
import com.google.android.apps.youtube.datalib.innertube.SearchService;
import com.google.android.apps.youtube.datalib.innertube.WatchNextService;
import com.google.android.apps.youtube.datalib.innertube.model.PlayerResponse;
import com.google.android.apps.youtube.datalib.innertube.model.WatchNextResponse;
import com.google.android.apps.youtube.datalib.net.WatchNextCallback;
import com.google.messages.StatusEnvelope;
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
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicReference;

/** InnerTube requests go from the AppComponent's services to the server and back as models. */
@RunWith(RobolectricTestRunner.class)
@Config(application = YouTubeApplication.class)
public class InnerTubeServicesTest {
  private HttpServer server;
  /**
   * AtomicReference because the handler thread writes and the test thread reads. Only the latest
   * request is kept.
   */
  private final AtomicReference<String> requestLine = new AtomicReference<String>();
  private final AtomicReference<String> visitorHeader = new AtomicReference<String>();
  private final AtomicReference<byte[]> requestBody = new AtomicReference<byte[]>();
  private int status = 200;

  @Before
  public void startServer() throws Exception {
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    server.createContext("/", exchange -> {
      // Method plus URI with its query, e.g. "POST /search?key=..." as asserted below.
      requestLine.set(exchange.getRequestMethod() + " " + exchange.getRequestURI());
      visitorHeader.set(exchange.getRequestHeaders().getFirst("X-Goog-Visitor-Id"));
      InputStream in = exchange.getRequestBody();
      ByteArrayOutputStream body = new ByteArrayOutputStream();
      in.transferTo(body);
      // The raw protobuf body, kept as bytes so tests can search it byte for byte.
      requestBody.set(body.toByteArray());
      // A SessionRecord holding an empty continuation (field 7).
      byte[] response = {0x3a, 0x00};
      // The content length is given up front as two.
      exchange.sendResponseHeaders(status, response.length);
      OutputStream out = exchange.getResponseBody();
      out.write(response);
      out.close();
    });
    server.start();
    // visitor_id is expected back in the X-Goog-Visitor-Id header of the search request.
    PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
        .putString("api_base_uri", "http://127.0.0.1:" + server.getAddress().getPort() + "/")
        .putString("visitor_id", "visitor-1")
        .commit();
  }

  @After
  public void stopServer() {
    server.stop(0);
  }

  private AppComponent component() {
    return ((YouTubeApplication) RuntimeEnvironment.getApplication()).getAppComponent();
  }

  /**
   * Used for both search and watch-next, since both services are SearchDelegates; the key is the
   * query or video id put in the body. The callback stores whichever arrives, a response or an
   * error. After 3000 passes of about 10 ms with nothing stored, it returns null.
   */
  private Object search(SearchDelegate service, String key) throws Exception {
    AtomicReference<Object> result = new AtomicReference<Object>();
    service.search(key, new WatchNextCallback() {
      @Override
      public void onResponse(Object response) {
        result.set(response);
      }

      @Override
      public void onErrorResponse(VolleyError error) {
        result.set(error);
      }
    });
    for (int i = 0; i < 3000 && result.get() == null; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
    return result.get();
  }

  @Test
  public void searchPostsTheRequestAndDeliversTheContinuation() throws Exception {
    // The same two answer bytes parse into a StatusEnvelope on this path.
    Object response = search((SearchService) component().searchService.get(), "channel-42");

    assertTrue(String.valueOf(response), response instanceof StatusEnvelope);
    // The query carries only the key parameter.
    assertEquals("POST /search?key=YOUR_API_KEY", requestLine.get());
    assertEquals("visitor-1", visitorHeader.get());
    // Decoded as ISO-8859-1 so the ASCII query can be found inside the binary request.
    assertTrue(new String(requestBody.get(), "ISO-8859-1").contains("channel-42"));
  }

  @Test
  public void watchNextPostsTheVideoIdAndDeliversAResponse() throws Exception {
    // The watch-next service goes through the same helper, with the video id as the key.
    Object response = search((WatchNextService) component().watchNextService.get(), "video-7");

    // The same two answer bytes here parse into a WatchNextResponse, so the model type depends on
    // the service, not on the answer.
    assertTrue(String.valueOf(response), response instanceof WatchNextResponse);
    assertEquals("POST /next?key=YOUR_API_KEY", requestLine.get());
    assertTrue(new String(requestBody.get(), "ISO-8859-1").contains("video-7"));
  }

  @Test
  public void aPlayerRequestCarriesTheChosenPlayerEngine() throws Exception {
    // Set before the player service is taken from the component and used, so the request built
    // below reflects the ADAPTIVE choice.
    PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
        .putString("ExoPlayer", "ADAPTIVE").commit();
    PlayerService service = (PlayerService) component().playerService.get();
    AtomicReference<Object> result = new AtomicReference<Object>();
    // The request has a video id, an ad tag, rank 0 and ads supported. The callback stores either
    // outcome, as in search().
    service.execute(service.newRequest().setVideoId("video-9").setAdTag("ad-tag").setPlaybackRank(0)
        .setAdSupported(true), new WatchNextCallback() {
          @Override
          public void onResponse(Object response) {
            result.set(response);
          }

          @Override
          public void onErrorResponse(VolleyError error) {
            result.set(error);
          }
        });
    for (int i = 0; i < 3000 && result.get() == null; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }

    assertTrue(String.valueOf(result.get()), result.get() instanceof PlayerResponse);
    // replaceAll drops everything from the first '&', so extra query parameters after the key do
    // not affect the match.
    assertEquals("POST /player?key=YOUR_API_KEY", requestLine.get().replaceAll("&.*", ""));
    // The adaptive engine's activation id (944901) is in the request's client context.
    ByteArrayOutputStream id = new ByteArrayOutputStream();
    // Encodes 944901 the way it sits in the body, as a protobuf varint. Since the value lies
    // between 2^14 and 2^21, that takes three bytes.
    CodedOutputStream out = CodedOutputStream.newInstance(id);
    out.writeUInt32NoTag(944901);
    out.flush();
    String body = new String(requestBody.get(), "ISO-8859-1");
    // Both sides are decoded as ISO-8859-1, so contains compares the raw varint bytes.
    assertTrue(body.contains(new String(id.toByteArray(), "ISO-8859-1")));
    assertTrue(body.contains("video-9"));
  }

  @Test
  public void aServerErrorReachesTheCallbackAsAnError() throws Exception {
    // Set before the request, so the handler sends the usual two bytes under a 500 status.
    status = 500;
    Object response = search((SearchService) component().searchService.get(), "channel-42");

    assertNotNull(response);
    // The 500 comes back through onErrorResponse, not as a parsed model.
    assertTrue(String.valueOf(response), response instanceof VolleyError);
  }
}
