/*
 * Serves test answers over HTTP on an ephemeral loopback port and records every request. The
 * constructor binds the server, installs one handler for all paths, starts it and writes the port
 * into the default preferences' api_base_uri, so the server must exist before app code reads that
 * preference. Tests fill answers and statuses, then read requests and bodies. These are concurrent
 * collections because the handler runs on the server's threads while the test thread reads and
 * writes them.
 */
package com.google.android.apps.youtube.app;

import android.os.Looper;
import android.preference.PreferenceManager;

import com.google.android.apps.youtube.common.async.FutureVideo;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

/**
 * A loopback server for the video app's tests: it answers each path with the body given for it
 * (404 otherwise), records "METHOD path?query" of each request, and is what api_base_uri names.
 */
public final class VideoServer {
  /**
   * Keyed by path without the query, so /timedtext?type=list&v=v1 and /timedtext?v=v1&lang=en get
   * the same body.
   */
  public final Map<String, byte[]> answers = new ConcurrentHashMap<String, byte[]>();
  /**
   * A status set here wins over the default; for example, a path with status 500 and no body still
   * answers 500, not 404.
   */
  final Map<String, Integer> statuses = new ConcurrentHashMap<String, Integer>();
  /**
   * Each entry is the method, a space and the request URI with its query, e.g. "GET
   * /timedtext?v=v1&lang=en".
   */
  final List<String> requests = new CopyOnWriteArrayList<String>();
  final List<byte[]> bodies = new CopyOnWriteArrayList<byte[]>();
  private final HttpServer server;

  public VideoServer() throws IOException {
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    server.createContext("/", exchange -> {
      String path = exchange.getRequestURI().getPath();
      requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI());
      ByteArrayOutputStream body = new ByteArrayOutputStream();
      exchange.getRequestBody().transferTo(body);
      bodies.add(body.toByteArray());
      byte[] answer = answers.get(path);
      int status = statuses.containsKey(path) ? statuses.get(path) : answer == null ? 404 : 200;
      byte[] out = answer == null ? new byte[0] : answer;
      // A HEAD request gets the body's length in Content-Length but no body; -1 tells HttpServer
      // that none follows.
      if ("HEAD".equals(exchange.getRequestMethod())) {
        exchange.getResponseHeaders().set("Content-Length", String.valueOf(out.length));
        exchange.sendResponseHeaders(status, -1);
        exchange.close();
        return;
      }
      // An empty answer passes -1 (no body), because a length of 0 would make HttpServer send a
      // chunked body.
      exchange.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
      OutputStream stream = exchange.getResponseBody();
      stream.write(out);
      stream.close();
    });
    server.start();
    // commit() stores the value before the constructor returns, so a component built afterwards
    // sees this port.
    PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
        .putString("api_base_uri", "http://127.0.0.1:" + server.getAddress().getPort() + "/")
        .commit();
  }

  /**
   * Replaces any earlier body for the same path, encoded as UTF-8.
   */
  public void answer(String path, String body) {
    answers.put(path, body.getBytes(java.nio.charset.StandardCharsets.UTF_8));
  }

  public void stop() {
    server.stop(0);
  }

  static AppComponent component() {
    return ((YouTubeApplication) RuntimeEnvironment.getApplication()).getAppComponent();
  }

  /** Waits for the callback's answer, running the main looper meanwhile; an error is thrown. */
  static Object await(FutureVideo future) throws Exception {
    // Gives up after 3000 polls of 10 ms. If the future is still not done, get then waits one more
    // second and throws a TimeoutException.
    for (int i = 0; i < 3000 && !future.isDone(); i++) {
      Shadows.shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
    return future.get(1, TimeUnit.SECONDS);
  }
}
