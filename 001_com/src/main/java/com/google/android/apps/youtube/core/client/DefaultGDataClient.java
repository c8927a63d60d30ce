/*
 * Turns each client call into an HTTP request to the feeds server and hands the parsed answer to a
 * Callback. Reads build a Uri through feedsUri, then go through handle, which adds the factory's
 * headers, any JSON body and the interceptors, and through a JsonConverter whose Parser maps the
 * "data" object. Feed reads also pass a caching handle over the shared page and entry caches.
 * Writes go through send or subscribe, which empty both caches before the request leaves. The two
 * caches, the interceptor list filled by init and the volatile account are shared by every handle.
 */
package com.google.android.apps.youtube.core.client;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;

import com.google.android.apps.youtube.common.async.Callback;
import com.google.android.apps.youtube.common.cache.Cache;
import com.google.android.apps.youtube.common.cache.WriteThroughCache;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.common.time.Clock2;
import com.google.android.apps.youtube.core.async.GDataRequest;
import com.google.android.apps.youtube.core.async.GDataRequestFactory;
import com.google.android.apps.youtube.core.async.GDataResponseException;
import com.google.android.apps.youtube.core.async.Optional;
import com.google.android.apps.youtube.core.async.RequestHandle;
import com.google.android.apps.youtube.core.converter.ResponseParser;
import com.google.android.apps.youtube.core.converter.http.HttpMethod;
import com.google.android.apps.youtube.core.converter.http.RequestConverter;
import com.google.android.apps.youtube.core.converter.http.ResponseConverter;
import com.google.android.apps.youtube.core.identity.UserProfile;
import com.google.android.apps.youtube.datalib.http.RequestInterceptor;
import com.google.android.apps.youtube.datalib.legacy.model.Branding;
import com.google.android.apps.youtube.datalib.legacy.model.Channel;
import com.google.android.apps.youtube.datalib.legacy.model.Event;
import com.google.android.apps.youtube.datalib.legacy.model.Page;
import com.google.android.apps.youtube.datalib.legacy.model.Playlist;
import com.google.android.apps.youtube.datalib.legacy.model.Subscription;
import com.google.android.apps.youtube.datalib.model.gdata.Stream;
import com.google.android.apps.youtube.datalib.model.gdata.Video;

import org.apache.http.HttpEntityEnclosingRequest;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.entity.StringEntity;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * The GData client over HTTP. Requests go to the feeds under {@code feeds/api/} of the server that
 * the preference api_base_uri names; answers are JSON: a feed is
 * {@code {"data": {"totalItems", "startIndex", "itemsPerPage", "previous", "next", "items": [...]}}},
 * an entry {@code {"data": {...}}}. Feed pages are cached in memory for five minutes; each request
 * runs on the executor, passes the interceptors given to init, and an error status reaches the
 * callback as a {@link GDataResponseException}.
 */
public final class DefaultGDataClient extends AbstractClient implements GDataClient {

  static final String DEFAULT_API_BASE_URI = "https://www.googleapis.com/";
  /**
   * 5 × 60 × 1000 = 300000 ms, the age limit of cached pages and of single videos and playlists.
   */
  private static final long FEED_CACHE_MILLIS = 5 * 60 * 1000;

  /**
   * Supplies the headers added to every request and the request objects of single videos and
   * playlists.
   */
  final GDataRequestFactory requestFactory;
  private final SharedPreferences preferences;
  private final Cache feedCache;
  /** Entries, written also from the feed pages that hold them. */
  private final Cache entryCache;
  /**
   * Filled only by init. handle reads it each time a request is converted, so interceptors added
   * later also apply to handles made before.
   */
  private final List<RequestInterceptor> interceptors = new ArrayList<RequestInterceptor>();
  /**
   * Volatile, so an account set on one thread is seen by requests built on another; user() maps
   * null or empty to "default".
   */
  private volatile String account;

  public DefaultGDataClient(Context context, Clock2 clock, HttpClient httpClient,
      Executor executor, ResponseParser xmlParser, GDataRequestFactory requestFactory,
      SharedPreferences preferences, String cachePath) {
    super(executor, httpClient, xmlParser, clock);
    Preconditions.checkNotNull(context);
    this.requestFactory = Preconditions.checkNotNull(requestFactory);
    this.preferences = Preconditions.checkNotNull(preferences);
    // Both caches come from createLruCache, with 100 for pages and 200 for entries, and they last
    // as long as the client, because clearCache empties them in place.
    feedCache = createLruCache(100);
    entryCache = createLruCache(200);
  }

  @Override
  public void init(Object deviceAuthorizer, List interceptors, Object csiSender,
      Object requestBuilder, Object playbackSettings) {
    // Only RequestInterceptor elements are kept; the other elements and the other arguments are
    // ignored here. Each call appends, so interceptors run in the order of the lists passed in.
    for (Object interceptor : interceptors) {
      if (interceptor instanceof RequestInterceptor) {
        this.interceptors.add((RequestInterceptor) interceptor);
      }
    }
  }

  // --- where requests go

  Uri feedsUri(String path) {
    return Uri.parse(preferences.getString("api_base_uri", DEFAULT_API_BASE_URI))
        .buildUpon().appendEncodedPath("feeds/api/" + path).build();
  }

  private Uri tagUri(String requestTag) {
    // A tag is a path under feeds/api/, checked by checkNotEmpty, so tagUri("videos/abc") resolves
    // like feedsUri("videos/abc").
    return feedsUri(Preconditions.checkNotEmpty(requestTag));
  }

  /**
   * idUri("videos", 7) is feedsUri("videos/7").
   */
  private Uri idUri(String collection, int id) {
    return feedsUri(collection + "/" + id);
  }

  // --- HTTP

  private RequestHandle handle(final HttpMethod method, final String body,
      ResponseConverter converter) {
    // Runs for each request the returned handle serves, so headers, body and interceptors are
    // applied per request, not once per handle.
    RequestConverter requests = new RequestConverter() {
      @Override
      public HttpUriRequest convertRequest(Object request) {
        // A request is either a GDataRequest, whose uri is taken, or a bare Uri; anything else
        // fails the cast.
        Uri uri = request instanceof GDataRequest ? ((GDataRequest) request).uri : (Uri) request;
        // A Uri without a scheme is taken as a path under the feeds, so Uri "videos/abc" becomes
        // .../feeds/api/videos/abc.
        if (uri.getScheme() == null) {
          uri = feedsUri(uri.toString());
        }
        HttpUriRequest httpRequest = method.createHttpRequest(uri);
        // Factory headers are added before the interceptors run, so an interceptor sees them and
        // is the last to change the request.
        for (Map.Entry<String, String> header : requestFactory.getHeaders().entrySet()) {
          httpRequest.addHeader(header.getKey(), header.getValue());
        }
        // The cast to HttpEntityEnclosingRequest happens only when a body was given; the body goes
        // as UTF-8 JSON.
        if (body != null) {
          StringEntity entity = new StringEntity(body, "UTF-8");
          entity.setContentType("application/json");
          ((HttpEntityEnclosingRequest) httpRequest).setEntity(entity);
        }
        for (RequestInterceptor interceptor : interceptors) {
          interceptor.intercept(httpRequest);
        }
        return httpRequest;
      }
    };
    // The HTTP handle is wrapped by createAsyncRequestHandle, so callers get the answer through
    // the callback, not as a return value.
    return createAsyncRequestHandle(createHttpRequestHandle(requests, converter));
  }

  /**
   * Every delete, remove, flag, hide, rating, complaint, update and upload call below goes through
   * here; subscribe repeats these steps but parses the answer.
   */
  private void send(HttpMethod method, Uri uri, String body, Callback callback) {
    // A change on the server leaves no cached page that no longer holds.
    clearCache();
    // A null parser makes the converter hand the raw answer text to the callback.
    handle(method, body, new JsonConverter(null)).request(uri, Preconditions.checkNotNull(callback));
  }

  private void get(Uri uri, Parser parser, Callback callback) {
    // Uncached: every call goes to the server, unlike feed() and requestVideo.
    handle(HttpMethod.GET, null, new JsonConverter(parser))
        .request(new GDataRequest(uri), Preconditions.checkNotNull(callback));
  }

  /**
   * A paged feed, answered from the memory cache while a page is younger than five minutes; the
   * videos and channels of a page are cached as entries too. A page of the viewer's own feeds
   * (a path holding "default") leaves the cache once answered, so a change made elsewhere in the
   * app shows the next time it is opened.
   */
  private RequestHandle feed(Parser itemParser) {
    // Pages of videos, subscriptions and playlists go through a WriteThroughCache that stores the
    // page in feedCache and lets its writer store the items in entryCache. Pages of any other
    // parser, such as EVENT, are stored in feedCache only.
    Cache cache = feedCache;
    if (itemParser == VIDEO) {
      cache = new WriteThroughCache(feedCache, entryCache, new VideoPageCacheWriter(this, (byte) 0));
    } else if (itemParser == SUBSCRIPTION) {
      cache = new WriteThroughCache(feedCache, entryCache,
          new ChannelSubscriptionCacheWriter(this, (byte) 0));
    } else if (itemParser == PLAYLIST) {
      cache = new WriteThroughCache(feedCache, entryCache, new PlaylistCacheWriter(this, (byte) 0));
    }
    // From the inside out: the JSON handle parses a page with PageParser, the caching handle
    // answers from the chosen cache while an entry is under FEED_CACHE_MILLIS old, and the outer
    // handle applies DefaultPathPredicate against feedCache. A fresh chain is built on each call,
    // but every chain shares the same two caches.
    return new RequestPredicateFactory(this, new DefaultPathPredicate(this), feedCache,
        createCachingRequestHandle(cache,
        handle(HttpMethod.GET, null, new JsonConverter(new PageParser(itemParser))),
        FEED_CACHE_MILLIS));
  }

  /** Reads the answer; an error status becomes a GDataResponseException. */
  private static final class JsonConverter implements ResponseConverter {
    private final Parser parser;

    JsonConverter(Parser parser) {
      this.parser = parser;
    }

    @Override
    public Object convertResponse(HttpResponse response) throws IOException {
      // The body is read before the status is checked, so it is consumed on errors too; a missing
      // entity reads as an empty string.
      int status = response.getStatusLine().getStatusCode();
      String text = response.getEntity() == null ? "" : EntityUtils.toString(response.getEntity());
      // Any status outside 200 to 299 fails, so a 404 throws GDataResponseException(404, reason
      // phrase) and no parser runs.
      if (status < 200 || status >= 300) {
        throw new GDataResponseException(status, response.getStatusLine().getReasonPhrase());
      }
      // Used by send, whose callers get the raw text of the answer.
      if (parser == null) {
        return text;
      }
      try {
        // Parsers see only the "data" object. Malformed text or an answer without "data" raises
        // JSONException, which is rethrown as IOException; an empty body with a parser set, such
        // as a 204, fails here too.
        return parser.parse(new JSONObject(text).getJSONObject("data"));
      } catch (JSONException e) {
        throw new IOException("Malformed GData answer", e);
      }
    }
  }

  // --- parsers of the JSON answers

  interface Parser {
    Object parse(JSONObject json) throws JSONException;
  }

  /**
   * A missing value and an empty one both give null, so callers never get an empty Uri.
   */
  static Uri optUri(JSONObject json, String name) {
    String value = json.optString(name, null);
    return TextUtils.isEmpty(value) ? null : Uri.parse(value);
  }

  static final Parser VIDEO = new Parser() {
    @Override
    public Object parse(JSONObject item) throws JSONException {
      // A playlist or watch-later entry holds its video, and the entry's own edit link.
      JSONObject json = item.optJSONObject("video") != null ? item.getJSONObject("video") : item;
      JSONObject thumbnails = json.optJSONObject("thumbnail");
      // The id is required, because getString throws JSONException when it is absent. Missing
      // numbers read as 0, and every parsed video is marked PLAYABLE and PUBLIC whatever the
      // answer holds.
      Video.Builder builder = new Video.Builder()
          .id(json.getString("id"))
          .title(json.optString("title", ""))
          .description(json.optString("description", ""))
          .ownerDisplayName(json.optString("uploader", null))
          .duration(json.optInt("duration"))
          .viewCount(json.optLong("viewCount"))
          .likesCount(json.optLong("likeCount"))
          .editUri(optUri(item, "edit"))
          .relatedUri(optUri(json, "related"))
          .captionTracksUri(optUri(json, "captionTracks"))
          .state(Video.State.PLAYABLE)
          .privacy(Video.Privacy.PUBLIC);
      // Only sqDefault and hqDefault are read; without a thumbnail object both stay unset.
      if (thumbnails != null) {
        builder.defaultThumbnailUri(optUri(thumbnails, "sqDefault"))
            .hqThumbnailUri(optUri(thumbnails, "hqDefault"));
      }
      // The streams: {"itag", "type", "url", "height", "size"} each.
      JSONArray streams = json.optJSONArray("streams");
      Set<Stream> streamSet = new HashSet<Stream>();
      // A missing streams array gives an empty set. Each stream carries the video's id and must
      // have a url.
      for (int i = 0; streams != null && i < streams.length(); i++) {
        JSONObject stream = streams.getJSONObject(i);
        streamSet.add(new Stream(json.getString("id"), Uri.parse(stream.getString("url")),
            stream.optInt("itag"), stream.optString("type", ""), stream.optInt("height"),
            stream.optLong("size")));
      }
      return builder.streams(streamSet).build();
    }
  };

  /**
   * A playlist: {"id", "title", "author", "content" (the feed of its videos), "size", "thumbnail"};
   * a playlist's own feed holds these beside its entries.
   */
  static final Parser PLAYLIST = new Parser() {
    @Override
    public Object parse(JSONObject json) throws JSONException {
      // Without a thumbnail object all three thumbnail Uris are null; the id is required, and a
      // missing size reads as 0.
      JSONObject thumbnails = json.optJSONObject("thumbnail");
      return new Playlist(json.getString("id"), json.optString("title", ""),
          json.optString("author", null), optUri(json, "content"),
          thumbnails == null ? null : optUri(thumbnails, "sqDefault"),
          thumbnails == null ? null : optUri(thumbnails, "sdDefault"),
          thumbnails == null ? null : optUri(thumbnails, "hqDefault"), json.optInt("size"));
    }
  };

  static final Parser SUBSCRIPTION = new Parser() {
    @Override
    public Object parse(JSONObject json) throws JSONException {
      Subscription.Type type;
      try {
        // Locale.US keeps the upper-casing the same on every device locale, so "channel" becomes
        // "CHANNEL" before valueOf.
        type = Subscription.Type.valueOf(json.optString("type", "").toUpperCase(Locale.US));
      } catch (IllegalArgumentException e) {
        // A missing type reads as "", which valueOf rejects like any unknown name, so such a
        // subscription becomes UNKNOWN instead of failing its page.
        type = Subscription.Type.UNKNOWN;
      }
      return new Subscription(type, json.optString("title", ""), optUri(json, "edit"));
    }
  };

  static final Parser PROFILE = new Parser() {
    @Override
    public Object parse(JSONObject json) throws JSONException {
      // The username is required and is the fallback display name, so {"username":"bob"} shows as
      // bob. Missing counts read as 0 and lightweight reads as false.
      return new UserProfile(optUri(json, "uri"), optUri(json, "self"),
          optUri(json, "thumbnail"), json.getString("username"),
          json.optString("displayName", json.getString("username")),
          json.optString("channelId", null), json.optString("plusUserId", null),
          json.optInt("uploadCount"), json.optBoolean("lightweight"));
    }
  };

  static final Parser BRANDING = new Parser() {
    @Override
    public Object parse(JSONObject json) throws JSONException {
      return new Branding(optUri(json, "banner"));
    }
  };

  static final Parser CHANNEL = new Parser() {
    @Override
    public Object parse(JSONObject json) throws JSONException {
      // Every field is optional: text defaults to "" and counts to 0.
      return new Channel(json.optString("title", ""), json.optString("author", ""),
          optUri(json, "profile"), json.optInt("videoCount"), json.optInt("subscriberCount"));
    }
  };

  /** An activity event: {"action", "subject", "subjectUri", "target", "video", "groupId"}. */
  static final Parser EVENT = new Parser() {
    @Override
    public Object parse(JSONObject json) throws JSONException {
      JSONObject video = json.optJSONObject("video");
      Event.Action action;
      try {
        // Unlike a subscription type, an unknown or missing action is an error, and the
        // JSONException fails the whole page it sits in.
        action = Event.Action.valueOf(json.getString("action").toUpperCase(Locale.US));
      } catch (IllegalArgumentException e) {
        throw new JSONException("Unknown event action: " + json.getString("action"));
      }
      // The embedded video goes through VIDEO, so it too needs an id.
      return new Event(action,
          json.optString("subject", ""), optUri(json, "subjectUri"), json.optString("target", ""),
          video == null ? null : (Video) VIDEO.parse(video), json.optString("groupId", null));
    }
  };

  static final class PageParser implements Parser {
    private final Parser itemParser;

    PageParser(Parser itemParser) {
      this.itemParser = itemParser;
    }

    @Override
    public Object parse(JSONObject json) throws JSONException {
      // One item that fails to parse fails the whole page; a missing items array gives an empty
      // page.
      List<Object> entries = new ArrayList<Object>();
      JSONArray items = json.optJSONArray("items");
      for (int i = 0; items != null && i < items.length(); i++) {
        entries.add(itemParser.parse(items.getJSONObject(i)));
      }
      // Absent paging fields fall back to the items read: three items and no counts give a page
      // with 3 in total, 3 per page, starting at 1.
      return new Page<Object>(json.optInt("totalItems", entries.size()),
          json.optInt("itemsPerPage", entries.size()), json.optInt("startIndex", 1),
          optUri(json, "previous"), optUri(json, "next"), entries);
    }
  }

  // --- the client's operations

  @Override
  public void cancelPending() {
    // Requests in flight run to their end; their callbacks are the callers' to cancel.
  }

  @Override
  public void clearCache() {
    // The handles already made read these caches: they are emptied, not replaced.
    feedCache.removeAll(key -> true);
    entryCache.removeAll(key -> true);
  }

  @Override
  public GDataRequestFactory getRequestFactory() {
    return requestFactory;
  }

  /** Requests for the user's own feeds name the account set, else "default" (the signed-in one). */
  @Override
  public void setAccount(String account) {
    this.account = account;
  }

  private String user() {
    // Read once into a local so the check and the result see the same value.
    String name = account;
    return TextUtils.isEmpty(name) ? "default" : name;
  }

  @Override
  public void requestVideo(String videoId, Callback callback) {
    // Single videos are kept in entryCache for FEED_CACHE_MILLIS; this is the cache that video
    // pages also write into.
    createCachingRequestHandle(entryCache,
        handle(HttpMethod.GET, null, new JsonConverter(VIDEO)), FEED_CACHE_MILLIS)
        .request(requestFactory.videoRequest(Preconditions.checkNotEmpty(videoId)),
            Preconditions.checkNotNull(callback));
  }

  @Override
  public void requestSubscriptionVideos(Callback callback) {
    // The path is built from the account when the request is made, and the answer is a VIDEO page
    // cached like any other.
    getSubscriptionVideosFeed().request(
        requestFactory.playlistVideosRequest(
            feedsUri("users/" + user() + "/newsubscriptionvideos")),
        callback);
  }

  private RequestHandle getSubscriptionVideosFeed() {
    return feed(VIDEO);
  }

  @Override
  public void requestWatchLaterVideos(int maxResults, Callback callback) {
    // For the default user and maxResults 25 the request is
    // .../feeds/api/users/default/watch_later?max-results=25.
    feed(VIDEO).request(new GDataRequest(feedsUri("users/" + user() + "/watch_later").buildUpon()
        .appendQueryParameter("max-results", String.valueOf(maxResults)).build()), callback);
  }

  @Override
  public void requestUserProfile(Uri uri, Callback callback) {
    get(uri, PROFILE, callback);
  }

  @Override
  public void requestChannel(String channelId, Callback callback) {
    get(feedsUri("channels/" + Preconditions.checkNotEmpty(channelId)), CHANNEL, callback);
  }

  @Override
  public void subscribe(String username, Callback callback) {
    JSONObject body = new JSONObject();
    try {
      body.put("username", Preconditions.checkNotEmpty(username));
    } catch (JSONException e) {
      throw new IllegalArgumentException(e);
    }
    // The caches are emptied here as send does, but the answer is parsed as a Subscription instead
    // of passed on as text.
    clearCache();
    handle(HttpMethod.POST, body.toString(), new JsonConverter(SUBSCRIPTION)).request(
        feedsUri("users/" + user() + "/subscriptions"), Preconditions.checkNotNull(callback));
  }

  @Override
  public void findSubscription(final String username, final Callback callback) {
    Preconditions.checkNotNull(callback);
    // Only the entries of the one page answered are compared, by exact title, and that page may
    // come from the page cache.
    getSubscriptionsFeed().request(
        new GDataRequest(feedsUri("users/" + user() + "/subscriptions")), new Callback() {
          @Override public void onResponse(Object request, Object response) {
            Subscription found = null;
            for (Object entry : ((Page) response).entries) {
              // The loop does not stop at a match, so with duplicate titles the last one wins.
              if (((Subscription) entry).title.equals(username)) {
                found = (Subscription) entry;
              }
            }
            callback.onResponse(request, Optional.of(found));
          }

          @Override public void onError(Object request, Exception exception) {
            // Errors are passed on unchanged.
            callback.onError(request, exception);
          }
        });
  }

  @Override
  public RequestHandle getActivityFeed() {
    return feed(EVENT);
  }

  @Override
  public void requestUserBranding(String username, Callback callback) {
    get(feedsUri("users/" + Preconditions.checkNotEmpty(username) + "/branding"), BRANDING,
        callback);
  }

  /**
   * A null or empty account reads the signed-in user's profile at users/default.
   */
  @Override
  public void requestItemForAccount(String account, Callback callback) {
    get(feedsUri("users/" + (TextUtils.isEmpty(account) ? "default" : account)), PROFILE,
        callback);
  }

  @Override
  public void requestItemByUriForAccount(String account, Uri uri, Callback callback) {
    get(uri, VIDEO, callback);
  }

  @Override
  public void requestItemByUri(Uri uri, Callback callback) {
    // Order matters: .../users/bob/playlists/PL1 holds both markers and is read as a playlist,
    // .../users/bob as a profile, and anything else, such as .../videos/abc, as a video. A Uri
    // with no path is read as a video.
    if (uri.getPath() != null && uri.getPath().contains("/playlists/")) {
      // A playlist (the feed of its videos), read through the entries pages of playlists wrote.
      createCachingRequestHandle(entryCache,
          handle(HttpMethod.GET, null, new JsonConverter(PLAYLIST)), FEED_CACHE_MILLIS)
          .request(requestFactory.playlistRequest(uri), Preconditions.checkNotNull(callback));
      return;
    }
    // A profile Uri (users/...) answers with a profile; any other entry is a video.
    get(uri, uri.getPath() != null && uri.getPath().contains("/users/") ? PROFILE : VIDEO,
        callback);
  }

  @Override
  public void requestItemById(int id, Callback callback) {
    get(idUri("videos", id), VIDEO, callback);
  }

  @Override
  public void requestItemByIdAndTag(int id, String requestTag, Callback callback) {
    get(tagUri(requestTag + "/" + id), VIDEO, callback);
  }

  @Override
  public void requestItemByTag(String requestTag, Callback callback) {
    get(tagUri(requestTag), VIDEO, callback);
  }

  @Override
  public void requestAll(Callback callback) {
    feed(VIDEO).request(new GDataRequest(feedsUri("videos")), callback);
  }

  @Override
  public void loadByTag(String requestTag, Callback callback) {
    feed(VIDEO).request(new GDataRequest(tagUri(requestTag)), callback);
  }

  @Override
  public void loadAssetsByTag(String requestTag, Callback callback) {
    feed(VIDEO).request(new GDataRequest(tagUri(requestTag + "/assets")), callback);
  }

  @Override
  public void loadCommentsByTag(String requestTag, Callback callback) {
    feed(VIDEO).request(new GDataRequest(tagUri(requestTag + "/comments")), callback);
  }

  @Override
  public void loadLiveByTag(String requestTag, Callback callback) {
    feed(VIDEO).request(new GDataRequest(feedsUri("charts/live/events/" + requestTag)), callback);
  }

  @Override
  public void searchByTag(String query, Callback callback) {
    feed(VIDEO).request(new GDataRequest(feedsUri("videos").buildUpon()
        .appendQueryParameter("q", query).build()), callback);
  }

  @Override
  public void requestStandardFeed(GDataRequestFactory.StandardFeed id, String country,
      String title, GDataRequestFactory.TimeFilter timeFilter, Callback callback) {
    // An empty country drops its segment: country "GB" and an id named ABC give
    // standardfeeds/GB/abc, no country gives standardfeeds/abc. A null time filter adds no time
    // parameter.
    Uri.Builder uri = feedsUri("standardfeeds/" + (TextUtils.isEmpty(country) ? "" : country + "/")
        + id.name().toLowerCase(Locale.US)).buildUpon();
    if (timeFilter != null) {
      uri.appendQueryParameter("time", timeFilter.param);
    }
    feed(VIDEO).request(new GDataRequest(uri.build()), callback);
  }

  @Override
  public void requestChannelFeed(GDataRequestFactory.ChannelFeed channelFeed, int count,
      Callback callback) {
    // The feed's enum name in lower case names the path, and count goes as max-results.
    feed(VIDEO).request(new GDataRequest(feedsUri("channelstandardfeeds/"
        + channelFeed.name().toLowerCase(Locale.US)).buildUpon()
        .appendQueryParameter("max-results", String.valueOf(count)).build()), callback);
  }

  // Deleting and removing entries.

  @Override
  public void deleteItemByUri(Uri uri, Callback callback) {
    // This call and removeItemByUri send the same DELETE to the Uri.
    send(HttpMethod.DELETE, uri, null, callback);
  }

  @Override
  public void removeItemByUri(Uri uri, Callback callback) {
    send(HttpMethod.DELETE, uri, null, callback);
  }

  @Deprecated
  @Override
  public void removeItemByTagDeprecated(String requestTag, Callback callback) {
    send(HttpMethod.DELETE, tagUri(requestTag), null, callback);
  }

  @Override
  public void deleteItemByTag(String requestTag, Callback callback) {
    send(HttpMethod.DELETE, tagUri(requestTag), null, callback);
  }

  @Override
  public void deleteItemById(int id, Callback callback) {
    send(HttpMethod.DELETE, idUri("videos", id), null, callback);
  }

  @Override
  public void deleteAll(Callback callback) {
    // Deletes the current user's uploads collection in one request.
    send(HttpMethod.DELETE, feedsUri("users/" + user() + "/uploads"), null, callback);
  }

  // Flags, ratings and hidden items: a POST to the entry's action, a DELETE takes it back.

  private void mark(String action, Uri item, boolean on, Callback callback) {
    // On sends POST with body "{}" to the action under the item, and off sends DELETE with no
    // body, so mark("flag", .../videos/7, true) posts to .../videos/7/flag.
    send(on ? HttpMethod.POST : HttpMethod.DELETE,
        item.buildUpon().appendPath(action).build(), on ? "{}" : null, callback);
  }

  @Override
  public void flagAll(Callback callback) {
    // Targets the videos collection itself: POST .../feeds/api/videos/flag.
    mark("flag", feedsUri("videos"), true, callback);
  }

  @Override
  public void flagItemById(int id, Callback callback) {
    mark("flag", idUri("videos", id), true, callback);
  }

  @Override
  public void flagItemByTag(String requestTag, Callback callback) {
    mark("flag", tagUri(requestTag), true, callback);
  }

  @Override
  public void flagItemByUri(Uri uri, Callback callback) {
    mark("flag", uri, true, callback);
  }

  @Override
  public void unflagItemByTag(String requestTag, Callback callback) {
    mark("flag", tagUri(requestTag), false, callback);
  }

  @Override
  public void unflagItemByUri(Uri uri, Callback callback) {
    mark("flag", uri, false, callback);
  }

  @Override
  public void hideItemById(int id, Callback callback) {
    mark("hide", idUri("videos", id), true, callback);
  }

  @Override
  public void hideItemByTag(String requestTag, Callback callback) {
    mark("hide", tagUri(requestTag), true, callback);
  }

  @Override
  public void hideItemByUri(Uri uri, Callback callback) {
    mark("hide", uri, true, callback);
  }

  @Override
  public void unhideItemByTag(String requestTag, Callback callback) {
    mark("hide", tagUri(requestTag), false, callback);
  }

  @Override
  public void unhideItemByUri(Uri uri, Callback callback) {
    mark("hide", uri, false, callback);
  }

  @Override
  public void rateAll(Callback callback) {
    mark("ratings", feedsUri("videos"), true, callback);
  }

  @Override
  public void rateItemById(int id, Callback callback) {
    mark("ratings", idUri("videos", id), true, callback);
  }

  @Override
  public void rateItemByTag(String requestTag, Callback callback) {
    mark("ratings", tagUri(requestTag), true, callback);
  }

  @Override
  public void rateItemByUri(Uri uri, Callback callback) {
    mark("ratings", uri, true, callback);
  }

  @Override
  public void setVideoFlag(String videoId, boolean flag, Callback callback) {
    // The id goes into the path through appendEncodedPath unescaped, so it must already be
    // path-safe.
    mark("flag", feedsUri("videos/" + videoId), flag, callback);
  }

  @Override
  public void reportComplaint(String video, GDataRequestFactory.ComplaintReason reason,
      String comment, Callback callback) {
    // A null reason or comment is left out of the body, since json() skips null values.
    send(HttpMethod.POST, feedsUri("videos/" + video + "/complaints"), json(
        "reason", reason == null ? null : reason.name(), "comment", comment), callback);
  }

  // Uploads and edits of the user's own videos: the metadata goes as JSON.

  @Override
  public void updateVideo(String videoId, String title, String description, String category,
      String tags, Video.Privacy privacy, Map map, String developerTags, String playerUrl,
      Uri thumbnailUri, Callback callback) {
    // Only the named fields are sent, and null ones are left out of the body.
    send(HttpMethod.PUT, feedsUri("users/" + user() + "/uploads/" + videoId), json("title", title,
        "description", description, "category", category, "tags", tags,
        "privacy", privacy == null ? null : privacy.name(), "developerTags", developerTags,
        "player", playerUrl, "thumbnail", thumbnailUri == null ? null : thumbnailUri.toString()),
        callback);
  }

  @Override
  public void uploadVideo(String accountName, Video.Privacy privacy, String title,
      String description, String category, String tags, Pair latLong, Callback callback) {
    // Only a null account name becomes "default" here. latLong is sent as first and second joined
    // by a space, such as "51.5 -0.1".
    send(HttpMethod.POST, feedsUri("users/" + (accountName == null ? "default" : accountName)
        + "/uploads"), json("title", title, "description", description, "category", category,
        "tags", tags, "privacy", privacy == null ? null : privacy.name(),
        "location", latLong == null ? null : latLong.first + " " + latLong.second), callback);
  }

  private static String json(String... namesAndValues) {
    JSONObject data = new JSONObject();
    try {
      // Names and values alternate, so the array must have an even length, and a pair with a null
      // value is skipped: json("title", "T", "tags", null) returns {"data":{"title":"T"}}.
      for (int i = 0; i < namesAndValues.length; i += 2) {
        if (namesAndValues[i + 1] != null) {
          data.put(namesAndValues[i], namesAndValues[i + 1]);
        }
      }
      return new JSONObject().put("data", data).toString();
    } catch (JSONException e) {
      throw new IllegalArgumentException(e);
    }
  }

  // Feed getters: each hands out the request handle of its feed; the request is a GDataRequest.

  @Override
  public RequestHandle getAssetsFeed() {
    // Like most getters below, this builds a new VIDEO feed handle over the shared caches; the
    // path comes from the GDataRequest the caller passes.
    return feed(VIDEO);
  }

  @Override
  public RequestHandle getCommentsFeed() {
    return feed(VIDEO);
  }

  @Override
  public RequestHandle getFavoritesFeed() {
    return feed(VIDEO);
  }

  @Override
  public RequestHandle getGamingFeed() {
    return feed(VIDEO);
  }

  @Override
  public RequestHandle getHistoryFeed() {
    return feed(VIDEO);
  }

  @Override
  public RequestHandle getLikedFeed() {
    return feed(VIDEO);
  }

  @Override
  public RequestHandle getLiveFeed() {
    return feed(VIDEO);
  }

  @Override
  public RequestHandle getLocalFeed() {
    return feed(VIDEO);
  }

  @Override
  public RequestHandle getMoviesFeed() {
    return feed(VIDEO);
  }

  @Override
  public RequestHandle getMusicFeed() {
    return feed(VIDEO);
  }

  @Override
  public RequestHandle getNearbyFeed() {
    return feed(VIDEO);
  }

  @Override
  public RequestHandle getNewsFeed() {
    return feed(VIDEO);
  }

  /**
   * A user's playlists (users/NAME/playlists) are playlists; a playlist's feed holds its entries,
   * each holding its video.
   */
  @Override
  public RequestHandle getPlaylistsFeed() {
    // Both handles are built once for each call of this getter and serve every request made
    // through the returned handle.
    final RequestHandle playlists = feed(PLAYLIST);
    final RequestHandle videos = feed(VIDEO);
    return new RequestHandle() {
      @Override
      public void request(Object request, Callback callback) {
        (((GDataRequest) request).uri.getPath().endsWith("/playlists") ? playlists : videos)
            .request(request, callback);
      }
    };
  }

  @Override
  public RequestHandle getPopularFeed() {
    return feed(VIDEO);
  }

  @Override
  public RequestHandle getRecommendedFeed() {
    return feed(VIDEO);
  }

  @Override
  public RequestHandle getRelatedFeed() {
    return feed(VIDEO);
  }

  @Override
  public RequestHandle getSearchFeed() {
    return feed(VIDEO);
  }

  @Override
  public RequestHandle getShowsFeed() {
    return feed(VIDEO);
  }

  @Override
  public RequestHandle getSportsFeed() {
    return feed(VIDEO);
  }

  @Override
  public RequestHandle getSubscriptionsFeed() {
    // This is the SUBSCRIPTION feed that findSubscription searches.
    return feed(SUBSCRIPTION);
  }

  @Override
  public RequestHandle getSuggestedFeed() {
    return feed(VIDEO);
  }

  @Override
  public RequestHandle getTrendingFeed() {
    return feed(VIDEO);
  }

  @Override
  public RequestHandle getWatchHistoryFeed() {
    // The VIDEO feed handle is wrapped in a VideoBatchRequestHandle built with this client.
    return new VideoBatchRequestHandle(this, feed(VIDEO));
  }
}
