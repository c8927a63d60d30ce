/*
 * Runs a real HttpServer on a free loopback port and points the app's api_base_uri preference at
 * it. Heartbeat clients come from a HeartbeatClientFactory built from the app component's clock,
 * executor, main handler and InnerTube service. The tests build each stamp byte by byte, start a
 * client, and advance the main looper in runFor until enough heartbeats or an error arrive. The
 * handler logs each request as path plus body and answers with the status field. One test
 * therefore sees repeated successes, and the other sees failures that run past the retries into
 * the error listener.
 */
package com.google.android.apps.youtube.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;

import com.google.android.apps.youtube.core.client.HeartbeatClient;
import com.google.android.apps.youtube.core.client.HeartbeatClientFactory;
import com.google.android.apps.youtube.datalib.innertube.InnertubeService;
import com.google.messages.Stamp;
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
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

/** Heartbeats of a playing video go through the AppComponent's InnerTube service to the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = YouTubeApplication.class)
public class HeartbeatClientTest {
  private HttpServer server;
  /**
   * A CopyOnWriteArrayList because the server's handler thread appends while the test thread reads
   * the size and entries.
   */
  private final List<String> requests = new CopyOnWriteArrayList<String>();
  /**
   * volatile so that the handler thread sees the 500 a test sets before starting its client.
   */
  private volatile int status = 200;

  @Before
  public void startServer() throws Exception {
    // Port 0 lets the system pick a free port, which is read back through getAddress().getPort().
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    server.createContext("/", exchange -> {
      ByteArrayOutputStream body = new ByteArrayOutputStream();
      exchange.getRequestBody().transferTo(body);
      // ISO-8859-1 maps each byte to one character, so the ASCII token and video id can be found
      // in the binary body with contains.
      requests.add(exchange.getRequestURI().getPath() + " " + body.toString("ISO-8859-1"));
      // A length of -1 sends the status with no response body.
      exchange.sendResponseHeaders(status, -1);
      exchange.close();
    });
    server.start();
    // Written in @Before, before any test builds its factory or client.
    PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
        .putString("api_base_uri", "http://127.0.0.1:" + server.getAddress().getPort() + "/")
        .commit();
  }

  @After
  public void stopServer() {
    server.stop(0);
  }

  /** A player response's heartbeat stamp: token, interval (ms) and retries. */
  private static Stamp stamp(String token, int interval, int retries) throws Exception {
    // The token's UTF-8 bytes follow a marker byte and their count as a single byte. The interval
    // and retries each follow their own marker byte as a single byte. For ("tok-1", 50, 1) that is
    // marker, 5, the five token bytes, marker, 50, marker, 1.
    byte[] name = token.getBytes("UTF-8");
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    out.write(10);
    out.write(name.length);
    out.write(name);
    out.write(new byte[] {16, (byte) interval, 24, (byte) retries});
    // mergeFrom parses the assembled bytes into the Stamp.
    return (Stamp) new Stamp().mergeFrom(out.toByteArray());
  }

  private HeartbeatClientFactory factory() {
    AppComponent component =
        ((YouTubeApplication) RuntimeEnvironment.getApplication()).getAppComponent();
    // Each call builds a new factory, so the error listener set in one test does not reach
    // another.
    return new HeartbeatClientFactory(component.getClock(), component.getExecutor(),
        component.getMainHandler(), (InnertubeService) component.innertubeService.get());
  }

  /**
   * Makes up to millis/10 passes, 1000 for 10000. Each pass advances the main looper's clock by 20
   * ms, so tasks delayed on it come due, and sleeps 10 ms of real time while the server thread
   * logs. Unlike the other waits, it does not assert when time runs out.
   */
  private void runFor(int millis, java.util.function.BooleanSupplier done) throws Exception {
    for (int i = 0; i < millis / 10 && !done.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
      Thread.sleep(10);
    }
  }

  @Test
  public void heartbeatsRepeatEveryInterval() throws Exception {
    HeartbeatClientFactory factory = factory();
    AtomicReference<Exception> error = new AtomicReference<Exception>();
    factory.setErrorListener(error::set);
    // A 50 ms interval with one retry; with status 200 the client keeps sending until it is
    // stopped.
    HeartbeatClient client = factory.createHeartbeatClient(stamp("tok-1", 50, 1), "video-3");
    client.start();
    // Stopping afterwards ends further heartbeats. The assertion below repeats the wait's
    // condition because runFor itself never fails.
    runFor(10000, () -> requests.size() >= 2);
    client.stop();

    assertTrue(String.valueOf(requests), requests.size() >= 2);
    // The log entry is "path body", so the path comes before the first space.
    assertTrue(requests.get(0), requests.get(0).startsWith("/player/heartbeat "));
    assertTrue(requests.get(0).contains("video-3") && requests.get(0).contains("tok-1"));
    assertNull(error.get());
  }

  @Test
  public void failuresBeyondTheRetriesReachTheListener() throws Exception {
    // Every answer is 500 from here on, so every heartbeat fails.
    status = 500;
    HeartbeatClientFactory factory = factory();
    AtomicReference<Exception> error = new AtomicReference<Exception>();
    factory.setErrorListener(error::set);
    factory.createHeartbeatClient(stamp("tok-2", 20, 1), "video-4").start();
    // A 20 ms interval with one retry. The wait ends as soon as the listener has an error.
    runFor(10000, () -> error.get() != null);

    assertTrue(String.valueOf(error.get()), error.get() != null);
    // With one retry, the first heartbeat and its retry make exactly two requests by the time the
    // error is reported.
    assertEquals(2, requests.size());
    // A stamp without a positive count gives no client.
    assertNull(factory.createHeartbeatClient(stamp("tok-3", 0, 1), "video-5"));
  }
}
