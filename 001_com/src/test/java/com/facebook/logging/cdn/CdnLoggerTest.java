package com.facebook.logging.cdn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.net.Uri;

import com.facebook.inject.FbInjector;
import com.facebook.katana.FbandroidApplication;
import com.facebook.ui.images.fetch.FetchImageExecutor;
import com.facebook.ui.images.fetch.FetchImageParams;
import com.facebook.ui.images.fetch.FetchImageRequest;
import com.google.common.collect.Iterables;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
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
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(application = FbandroidApplication.class)
public class CdnLoggerTest {
  private HttpServer server;
  /**
   * The server's handler thread adds entries while the test thread reads them, hence a
   * copy-on-write list.
   */
  private final List<String> pragmas = new CopyOnWriteArrayList<String>();

  @Before
  public void setUp() throws Exception {
    Bitmap image = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
    ByteArrayOutputStream png = new ByteArrayOutputStream();
    image.compress(Bitmap.CompressFormat.PNG, 100, png);
    final byte[] body = png.toByteArray();
    // Port 0 lets the system pick a free port, read back later through getAddress().getPort(); a
    // backlog of 0 uses the system default.
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    server.createContext("/", exchange -> {
      // String.valueOf turns a missing header into "null", so each request adds exactly one entry,
      // in request order.
      pragmas.add(String.valueOf(exchange.getRequestHeaders().getFirst("Pragma")));
      exchange.getResponseHeaders().set("X-Cache", "TCP_HIT from edge");
      exchange.sendResponseHeaders(200, body.length);
      exchange.getResponseBody().write(body);
      exchange.close();
    });
    server.start();
  }

  @After
  public void tearDown() {
    server.stop(0);
  }

  private void fetch(String path) throws Exception {
    // Blocks for up to 30 seconds until the fetch completes, so any logging has already happened.
    FetchImageExecutor.getInstance(FbInjector.getInjector(RuntimeEnvironment.getApplication()))
        .fetch(FetchImageRequest.newBuilder(FetchImageParams.newBuilder(Uri.parse(
            "http://127.0.0.1:" + server.getAddress().getPort() + path)).build()).build())
        .get(30, TimeUnit.SECONDS);
  }

  private static List<ShadowLog.LogItem> perfEvents() {
    List<ShadowLog.LogItem> events = new CopyOnWriteArrayList<ShadowLog.LogItem>();
    for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("analytics")) {
      // Only analytics messages that start with "perf" count as events.
      if (item.msg.startsWith("perf")) {
        events.add(item);
      }
    }
    return events;
  }

  @Test
  public void cdnImageFetchTimingGoesToTheAnalyticsLogger() throws Exception {
    fetch("/not-a-cdn/pic.png");
    // A path the logger does not recognise yields no perf event.
    assertEquals(0, perfEvents().size());

    // The query parameter must not reach the logged URL.
    fetch("/hphotos-ak-xpa1/t1/pic.png?oh=secret");
    // getOnlyElement fails unless exactly one perf event exists; the first fetch logged none.
    String event = Iterables.getOnlyElement(perfEvents()).msg;
    assertTrue(event, event.contains("marker=CDN_IMAGE_LOAD_LOGGER"));
    assertTrue(event, event.contains("cdn_type=akamai"));
    // The loopback server spells the header "X-cache".
    assertTrue(event, event.toLowerCase().contains("header.x-cache=tcp_hit from edge"));
    assertTrue(event, event.contains("url=http://127.0.0.1:" + server.getAddress().getPort()
        + "/hphotos-ak-xpa1/t1/pic.png"));
    assertTrue(event, !event.contains("secret"));
    assertEquals(CdnLoggerRequestInterceptor.PRAGMA, pragmas.get(1));
  }
}
