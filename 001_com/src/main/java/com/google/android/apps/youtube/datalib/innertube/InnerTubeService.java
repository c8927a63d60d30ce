package com.google.android.apps.youtube.datalib.innertube;

import com.android.volley.RequestQueue;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.datalib.auth.RequestSigner;
import com.google.android.apps.youtube.datalib.config.Config;

import java.util.List;

/**
 * A base class for Inner Tube services.
 * 
 */
public abstract class InnerTubeService {

  /**
   * The {@link RequestSigner} passed to each request.
   */
  protected final RequestSigner client;

  /**
   * The request interceptors passed to each request.
   */
  protected final List requestInterceptors;
  
  /**
   * Response interceptors are handed to every network request, like the request interceptors.
   */
  protected final List responseInterceptors;

  /**
   * The initial {@link RequestContext} state.
   */
  protected final RequestContext context;
  
  /**
   * The queue to which requests are added.
   */
  protected final RequestQueue requestQueue;
  
  /**
   * Config and base URL are passed to every network request, and both must be non-null.
   */
  protected final Config config;
  
  protected final String baseUrl;
  
  /**
   * The API key passed to each request.
   */
  protected final String apiKey;

  // for subclasses
  protected InnerTubeService() {
    // Every field stays null here, so any method that reaches the queue, signer or context throws
    // NullPointerException.
    this.client = null;
    this.requestInterceptors = null;
    this.responseInterceptors = null;
    this.context = null;
    this.requestQueue = null;
    this.config = null;
    this.baseUrl = null;
    this.apiKey = null;
  }

  public InnerTubeService(RequestSigner client,
      List interceptors,
      List responseInterceptors,
      RequestContext context,
      RequestQueue requestQueue,
      Config config,
      String baseUrl,
      String apiKey) {
    this.client = Preconditions.checkNotNull(client);
    this.requestInterceptors = Preconditions.checkNotNull(interceptors);
    this.responseInterceptors = Preconditions.checkNotNull(responseInterceptors);
    this.context = Preconditions.checkNotNull(context);
    this.requestQueue = Preconditions.checkNotNull(requestQueue);
    this.config = Preconditions.checkNotNull(config);
    this.baseUrl = Preconditions.checkNotNull(baseUrl);
    // Only the API key skips the null check and may be absent.
    this.apiKey = apiKey;
  }
}
