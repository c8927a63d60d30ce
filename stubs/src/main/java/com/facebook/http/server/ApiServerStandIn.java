// Stand-in of the social app's API server: an HTTP server on 127.0.0.1 for tests (see README).
package com.facebook.http.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.zip.GZIPInputStream;

/**
 * Stand-in of the social app's API server (a server no registry serves): an HTTP server on the
 * loopback address that answers method, FQL and GraphQL calls, and batches of them, from the
 * answers its caller (a test or the start) gives it, keyed by HTTP method and path. A batch is a
 * POST to "/" whose "batch" field lists {method, relative_url, name, body}; each entry is answered
 * as {code, headers, body}, in an array, or (with flush=1) in an object keyed by name. A path with
 * no answer gets 404 and an API error. The app is pointed at it through its sandbox setting.
 */
public class ApiServerStandIn {
  private static final ObjectMapper JSON = new ObjectMapper();

  private final Map<String, Integer> statuses = new ConcurrentHashMap<String, Integer>();
  private final Map<String, byte[]> bodies = new ConcurrentHashMap<String, byte[]>();
  private final List<String> requests = new CopyOnWriteArrayList<String>();
  private volatile CountDownLatch held = new CountDownLatch(0);
  private HttpServer server;

  /**
   * Answers {@code method path} (path without its query, e.g. "/method/fql.query") with the
   * status and body.
   */
  public ApiServerStandIn answer(String method, String path, int status, String body) {
    return answer(method, path, status, body.getBytes(StandardCharsets.UTF_8));
  }

  /** Answers {@code method path} with the bytes (an image, say). */
  public ApiServerStandIn answer(String method, String path, int status, byte[] body) {
    String key = method + " " + (path.startsWith("/") ? path : "/" + path);
    statuses.put(key, status);
    bodies.put(key, body);
    return this;
  }

  /** Holds each answer from now until {@link #releaseAnswers}, as a slow network would. */
  public void holdAnswers() {
    held = new CountDownLatch(1);
  }

  public void releaseAnswers() {
    held.countDown();
  }

  public ApiServerStandIn start() throws IOException {
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    server.createContext("/", this::handle);
    server.start();
    return this;
  }

  public void stop() {
    releaseAnswers();
    server.stop(0);
  }

  /** host:port, what the app's sandbox setting is set to. */
  public String getAuthority() {
    return "127.0.0.1:" + server.getAddress().getPort();
  }

  /** Each request received, as "METHOD path?query body" (form bodies decoded). */
  public List<String> getRequests() {
    return requests;
  }

  private void handle(HttpExchange exchange) throws IOException {
    String method = exchange.getRequestMethod();
    String path = exchange.getRequestURI().getRawPath();
    String query = exchange.getRequestURI().getRawQuery();
    String body = readBody(exchange);
    requests.add(method + " " + path + (query != null ? "?" + query : "")
        + (body.isEmpty() ? "" : " " + URLDecoder.decode(body, "UTF-8")));
    Map<String, String> form = parseForm(body);
    int status;
    byte[] bytes;
    if ("POST".equals(method) && "/".equals(path) && form.containsKey("batch")) {
      status = 200;
      bytes = JSON.writeValueAsBytes(batch(JSON.readTree(form.get("batch")),
          "1".equals(form.get("flush"))));
    } else {
      String key = method + " " + path;
      status = statuses.containsKey(key) ? statuses.get(key) : 404;
      bytes = statuses.containsKey(key) ? bodies.get(key)
          : unknown(key).getBytes(StandardCharsets.UTF_8);
    }
    try {
      held.await();
    } catch (InterruptedException e) {
      throw new IOException(e);
    }
    exchange.getResponseHeaders().set("Content-Type", "application/json");
    exchange.sendResponseHeaders(status, bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }

  private JsonNode batch(JsonNode entries, boolean streaming) {
    ArrayNode array = JSON.createArrayNode();
    ObjectNode byName = JSON.createObjectNode();
    for (JsonNode entry : entries) {
      String url = entry.path("relative_url").asText();
      int q = url.indexOf('?');
      String key = entry.path("method").asText() + " "
          + (url.startsWith("/") ? "" : "/") + (q >= 0 ? url.substring(0, q) : url);
      ObjectNode part = JSON.createObjectNode();
      part.put("code", statuses.containsKey(key) ? statuses.get(key) : 404);
      ObjectNode header = part.putArray("headers").addObject();
      header.put("name", "Content-Type");
      header.put("value", "application/json");
      part.put("body", statuses.containsKey(key)
          ? new String(bodies.get(key), StandardCharsets.UTF_8) : unknown(key));
      array.add(part);
      if (entry.has("name")) {
        byName.set(entry.get("name").asText(), part);
      }
    }
    return streaming ? byName : array;
  }

  private static String unknown(String key) {
    return "{\"error\":{\"code\":803,\"message\":\"No answer for " + key + "\"}}";
  }

  private static String readBody(HttpExchange exchange) throws IOException {
    InputStream in = exchange.getRequestBody();
    if ("gzip".equalsIgnoreCase(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
      in = new GZIPInputStream(in);
    }
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buffer = new byte[4096];
    for (int n; (n = in.read(buffer)) > 0; ) {
      out.write(buffer, 0, n);
    }
    return out.toString("UTF-8");
  }

  private static Map<String, String> parseForm(String body) throws IOException {
    Map<String, String> form = new LinkedHashMap<String, String>();
    for (String pair : body.split("&")) {
      int eq = pair.indexOf('=');
      if (eq > 0) {
        form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
            URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
      }
    }
    return form;
  }
}
