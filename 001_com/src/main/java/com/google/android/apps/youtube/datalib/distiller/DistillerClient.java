/*
 * Fetches a video's comment threads, answering from the cache when it can. requestComments looks
 * up the video id in the cache first; on a miss it queues a Volley GET whose headers come from
 * running the interceptors over a throwaway HttpGet. Volley parses the body with parse, and the
 * result is stored in the cache under the video id before the callback gets it. Only delivered
 * answers fill the cache; errors do not.
 */
package com.google.android.apps.youtube.datalib.distiller;

import android.content.Context;
import android.net.Uri;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.google.android.apps.youtube.common.cache.Cache;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.datalib.callback.WatchNextCallback;
import com.google.android.apps.youtube.datalib.config.Config;
import com.google.android.apps.youtube.datalib.distiller.model.TopLevelComment;
import com.google.android.apps.youtube.datalib.distiller.model.VideoComments;
import com.google.android.apps.youtube.datalib.http.RequestInterceptor;
import com.google.android.apps.youtube.datalib.innertube.model.Thumbnail;

import org.apache.http.Header;
import org.apache.http.client.methods.HttpGet;
import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The comments of videos: a Volley GET of {@code distiller/comments?videoId=<id>&key=<key>} on
 * the configured server, with the headers of the given interceptors, answered as VideoComments
 * ({"comments": [{"author", "text", "avatar", "acl", "pending", "canReply"}]}). Each answer is
 * written into the cache, which answers the video's later requests.
 */
public final class DistillerClient {
  private final Cache cache;
  private final Context context;
  private final List interceptors;
  private final RequestQueue requestQueue;
  private final Config config;
  private final String apiKey;

  public DistillerClient(Cache cache, Context context, List interceptors,
      RequestQueue requestQueue, Config config, String apiKey) {
    this.cache = Preconditions.checkNotNull(cache);
    this.context = Preconditions.checkNotNull(context);
    this.interceptors = Preconditions.checkNotNull(interceptors);
    this.requestQueue = Preconditions.checkNotNull(requestQueue);
    this.config = Preconditions.checkNotNull(config);
    this.apiKey = apiKey;
  }

  /**
   * A hit calls the callback at once on the caller's thread and queues nothing; the cache key is
   * the bare video id.
   */
  public void requestComments(final String videoId, final WatchNextCallback callback) {
    Object cached = cache.get(videoId);
    if (cached != null) {
      callback.onResponse(cached);
      return;
    }
    // For example, videoId "abc" and key "k" give <base>/distiller/comments?videoId=abc&key=k,
    // with both values percent-encoded by the Uri builder.
    String url = config.getApiBaseUri().buildUpon().appendEncodedPath("distiller/comments")
        .appendQueryParameter("videoId", videoId).appendQueryParameter("key", apiKey).build()
        .toString();
    // The callback is also the request's error listener, so network and parse failures reach it
    // through Volley.
    requestQueue.add(new Request<Object>(Request.Method.GET, url, callback) {
      @Override
      public Map<String, String> getHeaders() {
        HttpGet get = new HttpGet(getUrl());
        // Every element must be an http RequestInterceptor or the cast throws; the headers they
        // set are copied into a map, and a repeated name keeps its last value.
        for (Object interceptor : interceptors) {
          ((RequestInterceptor) interceptor).intercept(get);
        }
        Map<String, String> headers = new HashMap<String, String>();
        for (Header header : get.getAllHeaders()) {
          headers.put(header.getName(), header.getValue());
        }
        return headers;
      }

      @Override
      protected Response<Object> parseNetworkResponse(NetworkResponse response) {
        try {
          // A null cache entry keeps the answer out of Volley's own cache; any exception while
          // decoding or parsing becomes a ParseError.
          return Response.success((Object) parse(videoId,
              new JSONObject(new String(response.data, "UTF-8"))), null);
        } catch (Exception e) {
          return Response.error(new ParseError(e));
        }
      }

      @Override
      protected void deliverResponse(Object response) {
        // Because the answer is stored before the callback runs, a request for the same video made
        // from the callback is already a hit.
        cache.put(videoId, response);
        callback.onResponse(response);
      }
    });
  }

  static VideoComments parse(String videoId, JSONObject json) {
    List<TopLevelComment> comments = new ArrayList<TopLevelComment>();
    JSONArray items = json.optJSONArray("comments");
    // A missing "comments" array yields an empty list; an entry that is not an object makes item
    // null, so the next line throws.
    for (int i = 0; items != null && i < items.length(); i++) {
      JSONObject item = items.optJSONObject(i);
      List<Thumbnail> avatars = item.has("avatar")
          ? Collections.singletonList(new Thumbnail(Uri.parse(item.optString("avatar")), 0, 0))
          : Collections.<Thumbnail>emptyList();
      // The defaults are acl "PUBLIC", pending false and canReply true; the acl is upper-cased in
      // the US locale, so "square" maps to SQUARE, while a value outside the enum throws from
      // valueOf.
      comments.add(new TopLevelComment(item.optString("author"), item.optString("text"), avatars,
          TopLevelComment.AclType.valueOf(item.optString("acl", "PUBLIC").toUpperCase(Locale.US)),
          item.optBoolean("pending"), item.optBoolean("canReply", true)));
    }
    return new VideoComments(videoId, comments);
  }
}
