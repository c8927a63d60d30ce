/*
 * Serves a PNG from a local HTTP server and fetches it through the image fetcher that the
 * application's component provides, waiting on a latch for the callback. The server counts every
 * request, so a second fetch of the same path that adds no request shows the image came from the
 * cache. Any path other than the thumbnail gets a 404, which must reach the callback as an
 * exception.
 */
package com.google.android.apps.youtube.core.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.net.Uri;

import com.google.android.apps.youtube.app.YouTubeApplication;
import com.google.android.apps.youtube.common.async.Callback;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/** Images come from the AppComponent's ImageFetcher over HTTP, decoded and then from its cache. */
@RunWith(RobolectricTestRunner.class)
@Config(application = YouTubeApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageFetcherTest {
  /**
   * The server and the request count belong to one test instance; the server is started before
   * each test and stopped after it.
   */
  private HttpServer server;
  private final AtomicInteger requests = new AtomicInteger();

  @Before
  public void startServer() throws Exception {
    // Native graphics mode makes the compressed PNG real, so its decoded size can be checked
    // against 64 by 48.
    Bitmap image = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
    ByteArrayOutputStream png = new ByteArrayOutputStream();
    image.compress(Bitmap.CompressFormat.PNG, 100, png);
    final byte[] body = png.toByteArray();
    // Port 0 lets the system pick a free port on the loopback interface, and fetch reads that port
    // back from the server's address.
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    server.createContext("/", exchange -> {
      requests.incrementAndGet();
      boolean found = exchange.getRequestURI().getPath().equals("/thumb.png");
      // A length of -1 sends the 404 with no body.
      exchange.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
      OutputStream out = exchange.getResponseBody();
      if (found) {
        out.write(body);
      }
      // Closing the body ends the exchange, whether or not the image was found.
      out.close();
    });
    server.start();
  }

  @After
  public void stopServer() {
    server.stop(0);
  }

  private Object fetch(String path) throws Exception {
    UriPingClient fetcher = ((YouTubeApplication) RuntimeEnvironment.getApplication())
        .getAppComponent().getImageFetcher();
    final AtomicReference<Object> result = new AtomicReference<Object>();
    final CountDownLatch done = new CountDownLatch(1);
    Uri uri = Uri.parse("http://127.0.0.1:" + server.getAddress().getPort() + path);
    // The callback may run on another thread, which is why the result goes through an atomic
    // reference and a latch.
    fetcher.pingImpression(uri, new Callback() {
      @Override
      public void onResponse(Object request, Object response) {
        result.set(response);
        done.countDown();
      }

      @Override
      public void onError(Object request, Exception exception) {
        result.set(exception);
        done.countDown();
      }
    });
    // The test fails instead of hanging if no callback arrives within 30 seconds.
    assertTrue(done.await(30, TimeUnit.SECONDS));
    return result.get();
  }

  @Test
  public void aThumbnailIsFetchedDecodedAndThenServedFromTheCache() throws Exception {
    Object first = fetch("/thumb.png");
    assertTrue(String.valueOf(first), first instanceof Bitmap);
    assertEquals(64, ((Bitmap) first).getWidth());
    assertEquals(48, ((Bitmap) first).getHeight());

    Object second = fetch("/thumb.png");
    assertTrue(second instanceof Bitmap);
    // Two fetches made only one request, so the second was served from the cache.
    assertEquals(1, requests.get());
  }

  @Test
  public void aMissingImageIsAnError() throws Exception {
    Object result = fetch("/missing.png");
    assertTrue(String.valueOf(result), result instanceof Exception);
  }
}
