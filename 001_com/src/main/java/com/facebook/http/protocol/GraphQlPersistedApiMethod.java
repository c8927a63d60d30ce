package com.facebook.http.protocol;

import javax.annotation.Nullable;

/**
 * An ApiMethod that uses a persisted GraphQL query.
 */
public interface GraphQlPersistedApiMethod<PARAM,RESULT> extends ApiMethod<PARAM,RESULT> {
  /**
   * Params may be null when the query needs none.
   */
  ApiRequest buildRequest(@Nullable PARAM params);
  void setFlag(PARAM params, boolean flag);
}
