package com.facebook.http.protocol;

import javax.annotation.Nullable;

/*
 * Interface to the MethodRunner for executing a single ApiMethod.
 */

public interface SingleMethodRunner {

  /**
   * Runs the method specified by the given ApiMethod and request (params).
   * <p>
   * The given {@code params} may be null if the {ApiMethod} doesn't require any request parameters.
   * Returns the result of the ApiMethod.
   */
  <PARAMS, RESULT> RESULT runMethod(
      ApiMethod<PARAMS, RESULT> method, @Nullable PARAMS params);

  /** The same call under the name some callers use. */
  default <PARAMS, RESULT> RESULT run(ApiMethod<PARAMS, RESULT> method, @Nullable PARAMS params) {
    return runMethod(method, params);
  }

  /**
   * Runs the method specified by the given ApiMethod and request (params) using the given params.
   * <p>
   * The given {@code params} may be null if the {ApiMethod} doesn't require any request parameters.
   * Returns the result of the ApiMethod.
   */
  <PARAMS, RESULT> RESULT runMethod(
      ApiMethod<PARAMS, RESULT> method, @Nullable PARAMS params,
      @Nullable ApiMethodRunnerParams apiMethodRunnerParams);

  /**
   * Runs a method with a given CallerContext
   * <p>
   * Returns the result of the ApiMethod.
   */

  <PARAMS, RESULT> RESULT runMethod(
      ApiMethod<PARAMS, RESULT> method, PARAMS params, CallerContext callerContext);
}
