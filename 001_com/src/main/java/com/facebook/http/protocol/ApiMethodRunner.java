package com.facebook.http.protocol;

import javax.annotation.Nullable;

/**
 * Runs API methods: one at a time, or several as one batch.
 */
public interface ApiMethodRunner {
  <PARAMS, RESULT> RESULT run(ApiMethod<PARAMS, RESULT> method, @Nullable PARAMS params);

  default <PARAMS, RESULT> RESULT runApiMethod(ApiMethod<PARAMS, RESULT> method,
      @Nullable PARAMS params) {
    return run(method, params);
  }

  ApiMethodRunner$Batch createBatch();
}
