// Stand-in of the TV lounge server: an HTTP server on 127.0.0.1 for tests and starts (see README).
package com.google.android.apps.youtube.lounge;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in of the TV lounge server (a server that is not rebuilt): it keeps the TVs it knows
 * (each shows a pairing code), the screens paired with the phone and, for each TV, the play state
 * the phone tells it. Requests are GETs with a query or POSTs with a form body; answers are JSON.
 * <ul>
 * <li>{@code POST /pairing/get_screen pairing_code} the TV showing the code, or 404;
 * <li>{@code GET /screens} the paired screens; {@code POST /screens/add screen_id name},
 * {@code /screens/rename screen_id name}, {@code /screens/remove screen_id} (404 for an unknown
 * TV or an unpaired screen);
 * <li>{@code POST /bc/<command> screen_id ...} commands to a paired TV: {@code setPlaylist
 * video_ids index}, {@code play}, {@code playVideo video_id} (from the queue if it is there, else
 * as the only video), {@code pause}, {@code stop}, {@code next}, {@code previous},
 * {@code seekTo position}, {@code addVideo video_id}, {@code removeVideo video_id}; each and
 * {@code GET /bc/state screen_id} answer the TV's state {playerState, videoIds, index, position}.
 * </ul>
 */
public class LoungeServerStandIn {
  private static final ObjectMapper JSON = new ObjectMapper();

  /** A TV known to the server and what it plays. */
  static final class Tv {
    final String screenId;
    final String pairingCode;
    String name;
    boolean paired;
    final List<String> videoIds = new ArrayList<String>();
    int index;
    String playerState = "UNSTARTED";
    long position;

    Tv(String screenId, String name, String pairingCode) {
      this.screenId = screenId;
      this.name = name;
      this.pairingCode = pairingCode;
    }
  }

  private final Map<String, Tv> tvs = new LinkedHashMap<String, Tv>();
  private HttpServer server;

  /** A TV that shows the pairing code (the TV's part, played by the test or the start). */
  public synchronized LoungeServerStandIn addTv(String screenId, String name, String pairingCode) {
    tvs.put(screenId, new Tv(screenId, name, pairingCode));
    return this;
  }

  public LoungeServerStandIn start() throws IOException {
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    server.createContext("/", this::handle);
    server.start();
    return this;
  }

  public void stop() {
    server.stop(0);
  }

  /** The base URI to set as the app's lounge setting, e.g. "http://127.0.0.1:4711/". */
  public String baseUri() {
    return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
  }

  /** Sets the player state the TV reports (the TV's part). */
  public synchronized void setPlayerState(String screenId, String playerState) {
    tvs.get(screenId).playerState = playerState;
  }

  /** The TV's state as the JSON the server answers, for a test to read. */
  public synchronized String state(String screenId) {
    return stateOf(tvs.get(screenId)).toString();
  }

  private void handle(HttpExchange exchange) throws IOException {
    String query = "POST".equals(exchange.getRequestMethod())
        ? new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)
        : exchange.getRequestURI().getRawQuery();
    Map<String, String> params = parse(query);
    String path = exchange.getRequestURI().getPath();
    Object answer;
    synchronized (this) {
      answer = answer(path, params);
    }
    byte[] body = (answer != null ? answer : error("not found: " + path)).toString()
        .getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", "application/json");
    exchange.sendResponseHeaders(answer != null ? 200 : 404, body.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(body);
    }
  }

  /** The JSON answer, or null for a 404. */
  private Object answer(String path, Map<String, String> params) {
    if (path.equals("/pairing/get_screen")) {
      for (Tv tv : tvs.values()) {
        if (tv.pairingCode.equals(params.get("pairing_code"))) {
          return screen(tv);
        }
      }
      return null;
    }
    if (path.equals("/screens")) {
      ArrayNode screens = JSON.createArrayNode();
      for (Tv tv : tvs.values()) {
        if (tv.paired) {
          screens.add(screen(tv));
        }
      }
      ObjectNode answer = JSON.createObjectNode();
      answer.set("screens", screens);
      return answer;
    }
    Tv tv = tvs.get(params.get("screen_id"));
    if (tv == null || (!tv.paired && !path.equals("/screens/add"))) {
      return null;
    }
    switch (path) {
      case "/screens/add":
        tv.paired = true;
        tv.name = params.containsKey("name") ? params.get("name") : tv.name;
        return screen(tv);
      case "/screens/rename":
        tv.name = params.get("name");
        return screen(tv);
      case "/screens/remove":
        tv.paired = false;
        return screen(tv);
      default:
        return path.startsWith("/bc/") && command(tv, path.substring(4), params)
            ? stateOf(tv) : null;
    }
  }

  private static boolean command(Tv tv, String command, Map<String, String> params) {
    switch (command) {
      case "state":
        return true;
      case "setPlaylist":
        tv.videoIds.clear();
        for (String id : params.get("video_ids").split(",")) {
          tv.videoIds.add(id);
        }
        tv.index = Integer.parseInt(params.get("index"));
        tv.position = 0;
        tv.playerState = "BUFFERING";
        return true;
      case "play":
        tv.playerState = tv.videoIds.isEmpty() ? tv.playerState : "PLAYING";
        return true;
      case "playVideo":
        int in = tv.videoIds.indexOf(params.get("video_id"));
        if (in < 0) {
          tv.videoIds.clear();
          tv.videoIds.add(params.get("video_id"));
          in = 0;
        }
        tv.index = in;
        tv.position = 0;
        tv.playerState = "PLAYING";
        return true;
      case "pause":
        tv.playerState = "PLAYING".equals(tv.playerState) ? "PAUSED" : tv.playerState;
        return true;
      case "stop":
        tv.playerState = "UNSTARTED";
        tv.position = 0;
        return true;
      case "next":
      case "previous":
        int to = tv.index + ("next".equals(command) ? 1 : -1);
        if (to >= 0 && to < tv.videoIds.size()) {
          tv.index = to;
          tv.position = 0;
        }
        return true;
      case "seekTo":
        tv.position = Long.parseLong(params.get("position"));
        return true;
      case "addVideo":
        tv.videoIds.add(params.get("video_id"));
        return true;
      case "removeVideo":
        int at = tv.videoIds.indexOf(params.get("video_id"));
        if (at >= 0) {
          tv.videoIds.remove(at);
          tv.index = at < tv.index ? tv.index - 1 : Math.min(tv.index, tv.videoIds.size() - 1);
        }
        return true;
      default:
        return false;
    }
  }

  private static ObjectNode screen(Tv tv) {
    ObjectNode screen = JSON.createObjectNode();
    screen.put("screenId", tv.screenId);
    screen.put("name", tv.name);
    return screen;
  }

  private static ObjectNode stateOf(Tv tv) {
    ObjectNode state = JSON.createObjectNode();
    state.put("playerState", tv.playerState);
    ArrayNode ids = state.putArray("videoIds");
    for (String id : tv.videoIds) {
      ids.add(id);
    }
    state.put("index", tv.videoIds.isEmpty() ? -1 : tv.index);
    state.put("position", tv.position);
    return state;
  }

  private static ObjectNode error(String message) {
    ObjectNode error = JSON.createObjectNode();
    error.put("error", message);
    return error;
  }

  private static Map<String, String> parse(String query) {
    Map<String, String> params = new LinkedHashMap<String, String>();
    if (query != null && !query.isEmpty()) {
      for (String pair : query.split("&")) {
        int eq = pair.indexOf('=');
        String key = eq < 0 ? pair : pair.substring(0, eq);
        String value = eq < 0 ? "" : pair.substring(eq + 1);
        params.put(URLDecoder.decode(key, StandardCharsets.UTF_8),
            URLDecoder.decode(value, StandardCharsets.UTF_8));
      }
    }
    return params;
  }
}
