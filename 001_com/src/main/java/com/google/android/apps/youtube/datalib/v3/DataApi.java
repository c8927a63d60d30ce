package com.google.android.apps.youtube.datalib.v3;

import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.core.utils.Util;
import com.google.android.apps.youtube.datalib.config.Config;

import java.text.SimpleDateFormat;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The entry point to the YouTube Data API v3. This class wraps up the underlying request
 * dispatcher and facilitates easy access to Data API resources. Requests can be either executed
 * synchronously using {@link BaseRequest#fetch()} or asynchronously using
 * {@link BaseRequest#executeAsync}.
 */
public final class DataApi {

  private static final SimpleDateFormat dateFormat = Util.createDateFormat();
  /**
   * One cached thread pool, shared by all DataApi instances, runs every executeAsync request.
   */
  static final Executor executor = Executors.newCachedThreadPool();

  final RequestDispatcher dispatcher;
  final String apiKey;
  final Config config;

  /**
   * All three arguments must be non-null. apiKey is sent as the key query parameter on every
   * request.
   */
  public DataApi(RequestDispatcher dispatcher, String apiKey, Config config) {
    this.dispatcher = Preconditions.checkNotNull(dispatcher);
    this.apiKey = Preconditions.checkNotNull(apiKey);
    this.config = Preconditions.checkNotNull(config);
  }

  public final ActivitiesRequest activities() {
    // The byte argument only selects the package-private constructor; its value is ignored.
    return new ActivitiesRequest(this, (byte) 0);
  }

  public final ChannelsRequest channels() {
    return new ChannelsRequest(this, (byte) 0);
  }

  public final VideosRequest videos() {
    return new VideosRequest(this, (byte) 0);
  }
}
