/*
 * Pairs fetch params with an optional caller context, set through the nested builder; the
 * constructor is private, so the builder is the only way in.
 */
package com.facebook.ui.images.fetch;

import com.facebook.http.protocol.CallerContext;

/**
 * A fetch of an image, with the context of its caller.
 */
public class FetchImageRequest {
  private final FetchImageParams params;
  private final CallerContext callerContext;

  private FetchImageRequest(FetchImageParams params, CallerContext callerContext) {
    this.params = params;
    this.callerContext = callerContext;
  }

  public static Builder newBuilder(FetchImageParams params) {
    return new Builder(params);
  }

  public FetchImageParams getParams() {
    return params;
  }

  public CallerContext getCallerContext() {
    return callerContext;
  }

  public static class Builder {
    private final FetchImageParams params;
    /**
     * Left null unless setCallerContext is called; FetchImageExecutor reads only the params, so
     * the context does not affect caching or sharing.
     */
    private CallerContext callerContext;

    Builder(FetchImageParams params) {
      this.params = params;
    }

    public Builder setCallerContext(CallerContext callerContext) {
      this.callerContext = callerContext;
      return this;
    }

    public FetchImageRequest build() {
      return new FetchImageRequest(params, callerContext);
    }
  }
}
