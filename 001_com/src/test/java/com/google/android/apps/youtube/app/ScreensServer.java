package com.google.android.apps.youtube.app;

import android.content.Context;
import android.preference.PreferenceManager;

import com.google.messages.AccountListing;
import com.google.messages.SessionRecord;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.micro.MessageMicro;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

/**
 * A loopback InnerTube server for the video app's screens, for the tests and the start: the guide
 * (a section of a home entry, a browse feed, a channel and a playlist), browse pages of videos and
 * search results, a playlist's GData feed (JSON; PLmissing is not found), the player's answer, an
 * artist (JSON: name, videos, related), and
 * GData entries posted to or deleted from its feeds. Answers are written field by field and
 * encoded by the app's own message classes.
 */
public final class ScreensServer {
  /**
   * Each request: its path, then the strings its body holds, space-separated (a GData entry: its
   * text). A test may read it, a stream too, while the app still asks.
   */
  public final List<String> requests = new CopyOnWriteArrayList<String>();
  /** The body of each request, in the order of requests. */
  public final List<byte[]> bodies = new CopyOnWriteArrayList<byte[]>();
  /** The videos posted to the viewer's Watch Later, which its feed lists. */
  private final List<String> watchLater = Collections.synchronizedList(new ArrayList<String>());
  /** The number of browse requests still to fail (HTTP 500). */
  public final AtomicInteger browseFailures = new AtomicInteger();
  private final HttpServer server;

  private ScreensServer() throws IOException {
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    server.createContext("/", this::answer);
    server.start();
  }

  /** Starts the server and points the app's api_base_uri at it. */
  public static ScreensServer start(Context context) throws IOException {
    ScreensServer server = new ScreensServer();
    PreferenceManager.getDefaultSharedPreferences(context).edit()
        .putString("api_base_uri", "http://127.0.0.1:" + server.server.getAddress().getPort() + "/")
        .commit();
    return server;
  }

  public void stop() {
    server.stop(0);
  }

  private void answer(HttpExchange exchange) throws IOException {
    ByteArrayOutputStream body = new ByteArrayOutputStream();
    exchange.getRequestBody().transferTo(body);
    List<String> strings = new ArrayList<String>();
    strings(body.toByteArray(), strings);
    strings.removeIf(String::isEmpty);
    String path = exchange.getRequestURI().getPath();
    bodies.add(body.toByteArray());
    requests.add(path.startsWith("/feeds/")
        ? exchange.getRequestMethod() + " " + path + " " + new String(body.toByteArray(), "UTF-8")
        : path + " " + String.join(" ", strings));
    byte[] answer;
    int status = 200;
    if (path.endsWith("/guide")) {
      answer = encode(new AccountListing(), guide());
    } else if (path.endsWith("/browse") && browseFailures.getAndUpdate(n -> Math.max(0, n - 1)) > 0) {
      answer = new byte[0];
      status = 500;
    } else if (path.endsWith("/browse")) {
      String id = strings.isEmpty() ? "" : strings.get(strings.size() - 1);
      answer = encode(new SessionRecord(), page(titleOf(id), id, id.equals("FEwhat_to_watch")
          ? PresenterCards.entries("http://127.0.0.1:" + server.getAddress().getPort() + "/")
          : Collections.<byte[]>emptyList()));
    } else if (path.endsWith("/search")) {
      String query = strings.isEmpty() ? "" : strings.get(strings.size() - 1);
      answer = encode(new SessionRecord(), page("Results", query, Collections.<byte[]>emptyList()));
    } else if (path.endsWith("/player")) {
      answer = PlaybackTest.PLAYER_ANSWER;
    } else if (path.startsWith("/feeds/api/playlists/") && exchange.getRequestMethod().equals("GET")
        && path.split("/").length == 5 && !path.endsWith("/PLmissing")) {
      String query = exchange.getRequestURI().getQuery();
      answer = playlistFeed(path.split("/")[4],
          query != null && query.contains("start-index=3")).getBytes("UTF-8");
      exchange.getResponseHeaders().set("Content-Type", "application/json");
    } else if (exchange.getRequestMethod().equals("GET") && channelEntry(path) != null) {
      answer = channelEntry(path).getBytes("UTF-8");
      exchange.getResponseHeaders().set("Content-Type", "application/json");
    } else if (path.startsWith("/artists/")) {
      answer = ("{\"id\": \"" + path.substring(9) + "\", \"name\": \"Artist " + path.substring(9)
          + "\", \"tape\": [{\"videoId\": \"v1\"},"
          + " {\"videoId\": \"v2\"}],"
          + " \"related\": [{\"id\": \"AR1\", \"name\": \"Related One\"}, {\"id\": \"AR2\","
          + " \"name\": \"Related Two\"}, {\"id\": \"AR3\", \"name\": \"Related Three\"},"
          + " {\"id\": \"AR4\", \"name\": \"Related Four\"}]}").getBytes("UTF-8");
      exchange.getResponseHeaders().set("Content-Type", "application/json");
    } else if (path.equals("/banner.png")) {
      answer = banner();
    } else if (path.equals("/feeds/api/users/default/subscriptions")
        && exchange.getRequestMethod().equals("POST")) {
      answer = ("{\"data\": {\"type\": \"channel\", \"title\": \"channelone\", \"edit\": \"http://127.0.0.1:"
          + server.getAddress().getPort() + "/feeds/api/users/default/subscriptions/s1\"}}")
          .getBytes("UTF-8");
      status = 201;
    } else if (path.startsWith("/feeds/") && exchange.getRequestMethod().equals("POST")) {
      java.util.regex.Matcher id = java.util.regex.Pattern.compile("<id>([^<]*)</id>")
          .matcher(new String(body.toByteArray(), "UTF-8"));
      if (path.equals("/feeds/api/users/default/watch_later") && id.find()) {
        watchLater.add(id.group(1));
      }
      answer = new byte[0];
      status = 201;
    } else if (path.startsWith("/feeds/") && exchange.getRequestMethod().equals("DELETE")) {
      answer = new byte[0];
    } else {
      answer = new byte[0];
      status = 404;
    }
    exchange.sendResponseHeaders(status, answer.length == 0 ? -1 : answer.length);
    OutputStream out = exchange.getResponseBody();
    out.write(answer);
    out.close();
  }

  /**
   * A GData feed (JSON) of the playlist's videos, each with the address that edits it and that of
   * its related videos: the first page holds two and links the second, which holds the third. The
   * first page holds the playlist's own entry too.
   */
  private String playlistFeed(String playlistId, boolean secondPage) {
    String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/feeds/api/playlists/"
        + playlistId + "/";
    if (secondPage) {
      return "{\"data\": {\"totalItems\": 3, \"startIndex\": 3, \"itemsPerPage\": 2, \"items\": ["
          + item(base, "3", "Third song") + "]}}";
    }
    return "{\"data\": {" + playlist(playlistId) + ", \"totalItems\": 3, \"startIndex\": 1,"
        + " \"itemsPerPage\": 2, \"next\": \"" + base.substring(0, base.length() - 1)
        + "?start-index=3\", \"items\": ["
        + item(base, "1", "First song") + "," + item(base, "2", "Second song") + "]}}";
  }

  /** A playlist's fields: its title is "Playlist <id>", its videos the playlist's feed. */
  private String playlist(String id) {
    return "\"id\": \"" + id + "\", \"title\": \"Playlist " + id + "\", \"author\": \"channelone\","
        + " \"size\": 3, \"content\": \"http://127.0.0.1:" + server.getAddress().getPort()
        + "/feeds/api/playlists/" + id + "\"";
  }

  /** The playlist's entry eN of the video vN. */
  private String item(String base, String n, String title) {
    return "{\"id\": \"e" + n + "\", \"edit\": \"" + base + "e" + n + "\", \"video\": {\"id\":"
        + " \"v" + n + "\", \"title\": \"" + title + "\", \"uploader\": \"me\", \"related\":"
        + " \"http://127.0.0.1:" + server.getAddress().getPort() + "/feeds/api/videos/v" + n
        + "/related\"}}";
  }

  /**
   * The GData entries of the channel UCchannelone (user channelone): its profile, branding (a
   * banner on this server), channel entry, its uploads and favorites (one each), its playlists (two)
   * and its activity (the upload);
   * the viewer's subscriptions (none; a subscription posted is answered with its entry) and Watch
   * Later (the videos posted to it).
   */
  private String channelEntry(String path) {
    String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    switch (path) {
      case "/feeds/api/users/UCchannelone":
        return "{\"data\": {\"uri\": \"" + base + "feeds/api/users/channelone\", \"username\":"
            + " \"channelone\", \"displayName\": \"channelone\", \"channelId\":"
            + " \"UCchannelone\", \"uploadCount\": 2}}";
      case "/feeds/api/users/channelone/branding":
        return "{\"data\": {\"banner\": \"" + base + "banner.png\"}}";
      case "/feeds/api/channels/UCchannelone":
        return "{\"data\": {\"title\": \"Channel One\", \"author\": \"channelone\"}}";
      case "/feeds/api/users/channelone/uploads":
        return videoFeed("u1", "First upload");
      case "/feeds/api/users/channelone/favorites":
        return videoFeed("f1", "A favorite");
      case "/feeds/api/users/channelone/events":
        return "{\"data\": {\"totalItems\": 1, \"items\": [{\"action\": \"video_uploaded\","
            + " \"subject\": \"channelone\", \"target\": \"u1\", \"video\": {\"id\": \"u1\","
            + " \"title\": \"First upload\"}}]}}";
      case "/feeds/api/users/default/subscriptions":
        return "{\"data\": {\"totalItems\": 0, \"items\": []}}";
      case "/feeds/api/users/default/watch_later":
        return "{\"data\": {\"items\": [" + watchLater.stream().map(v -> "{\"id\": \"" + v
            + "\", \"title\": \"Song " + v + "\"}").collect(Collectors.joining(",")) + "]}}";
      case "/feeds/api/users/channelone/playlists":
        return "{\"data\": {\"totalItems\": 2, \"items\": [{" + playlist("PLfirst") + "}, {"
            + playlist("PLsecond") + "}]}}";
      default:
        // A video's entry: its title is "Song <id>"; its related videos: none.
        if (path.endsWith("/related")) {
          return "{\"data\": {\"totalItems\": 0, \"items\": []}}";
        }
        return path.startsWith("/feeds/api/videos/") ? "{\"data\": {\"id\": \"" + path.substring(18)
            + "\", \"title\": \"Song " + path.substring(18) + "\"}}" : null;
    }
  }

  private static String videoFeed(String id, String title) {
    return "{\"data\": {\"totalItems\": 1, \"startIndex\": 1, \"itemsPerPage\": 1, \"items\":"
        + " [{\"id\": \"" + id + "\", \"title\": \"" + title + "\", \"uploader\": \"channelone\"}]}}";
  }

  /** A small PNG: the channel's banner. */
  private static byte[] banner() throws IOException {
    ByteArrayOutputStream png = new ByteArrayOutputStream();
    javax.imageio.ImageIO.write(
        new java.awt.image.BufferedImage(8, 2, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", png);
    return png.toByteArray();
  }

  static String titleOf(String browseId) {
    switch (browseId) {
      case "FEwhat_to_watch": return "Home";
      case "FEmusic": return "Music";
      default: return browseId;
    }
  }

  /** AccountListing: attributes (4) of Container2 whose section (46887524) is a Section2. */
  static byte[] guide() throws IOException {
    byte[] section = message(out -> {
      out.writeString(4, "Best of the site");
      out.writeByteArray(3, entry("Home", "FEwhat_to_watch"));
      out.writeByteArray(3, entry("Music", "FEmusic"));
      out.writeByteArray(3, entry("Channel One", "UCchannelone"));
      out.writeByteArray(3, entry("Playlist One", "VLPLplaylistone"));
    });
    byte[] container = message(out -> out.writeByteArray(46887524, section));
    return message(out -> out.writeByteArray(4, container));
  }

  /** Detail2 whose payload (50982577) is a DetailedRecord2 of name (2) and endpoint (1). */
  private static byte[] entry(String name, String browseId) throws IOException {
    byte[] record = message(out -> {
      out.writeByteArray(1, browseEndpoint(browseId));
      out.writeString(2, name);
    });
    return message(out -> out.writeByteArray(50982577, record));
  }

  /** RootMessage whose request (48687626) is a TextRecord titled (2) with the browse id. */
  static byte[] browseEndpoint(String browseId) throws IOException {
    byte[] request = message(out -> out.writeString(2, browseId));
    return message(out -> out.writeByteArray(48687626, request));
  }

  /**
   * SessionRecord: label (3) and entry (4), an ExtensionSet whose summary (49399797) is a
   * MessageEnvelope of one record (1) whose first (50195462) is an EntryList of three entries (1),
   * each holding a response card (50171885), then the further entries given.
   */
  static byte[] page(String label, String key, List<byte[]> more) throws IOException {
    byte[] list = message(out -> {
      for (int i = 1; i <= 3; i++) {
        byte[] card = card(label + " item " + i, key + " " + i);
        out.writeByteArray(1, message(entry -> entry.writeByteArray(50171885, card)));
      }
      for (byte[] entry : more) {
        out.writeByteArray(1, entry);
      }
    });
    byte[] record = message(out -> out.writeByteArray(50195462, list));
    byte[] envelope = message(out -> out.writeByteArray(1, record));
    byte[] set = message(out -> out.writeByteArray(49399797, envelope));
    return message(out -> {
      out.writeString(3, label);
      out.writeByteArray(4, set);
    });
  }

  /**
   * Response: header (1), trailer (9), and meta (6) whose item (2) links, by its title (1) and
   * endpoint (3), to the Music feed.
   */
  private static byte[] card(String title, String subtitle) throws IOException {
    byte[] link = message(out -> {
      out.writeByteArray(1, text("More like " + title));
      out.writeByteArray(3, browseEndpoint("FEmusic"));
    });
    byte[] meta = message(out -> {
      out.writeByteArray(1, text("Related"));
      out.writeByteArray(2, link);
    });
    return message(out -> {
      out.writeByteArray(1, text(title));
      out.writeByteArray(6, meta);
      out.writeByteArray(9, text(subtitle));
    });
  }

  /** ItemList3 of one run (1) whose text is its name (1). */
  private static byte[] text(String text) throws IOException {
    byte[] run = message(out -> out.writeString(1, text));
    return message(out -> out.writeByteArray(1, run));
  }

  interface Fields {
    void write(CodedOutputStream out) throws IOException;
  }

  static byte[] message(Fields fields) throws IOException {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    fields.write(out);
    out.flush();
    return bytes.toByteArray();
  }

  /** The app's message class reads the fields and writes them again. */
  private static byte[] encode(MessageMicro message, byte[] fields) throws IOException {
    return message.mergeFrom(fields).toByteArray();
  }

  /** Collects the strings of a request body, nested messages included, in order. */
  private static void strings(byte[] data, List<String> into) {
    try {
      CodedInputStream in = CodedInputStream.newInstance(data);
      for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
        if ((tag & 7) != 2) {
          in.skipField(tag);
          continue;
        }
        byte[] value = in.readByteArray();
        List<String> nested = new ArrayList<String>();
        if (isMessage(value, nested)) {
          into.addAll(nested);
        } else {
          into.add(new String(value, "UTF-8"));
        }
      }
    } catch (IOException e) {
      into.add("?");
    }
  }

  private static boolean isMessage(byte[] value, List<String> nested) {
    if (value.length == 0) {
      return false;
    }
    try {
      CodedInputStream in = CodedInputStream.newInstance(value);
      for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
        if ((tag >>> 3) == 0 || (tag & 7) > 5 || !in.skipField(tag)) {
          return false;
        }
      }
      strings(value, nested);
      return true;
    } catch (IOException e) {
      return false;
    }
  }
}
