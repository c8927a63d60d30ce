package com.facebook.videoads.analytics;

/** The video ads database operation that failed. */
public enum VideoAdsLogger$VideoAdDbErrCode {
  QUERY_GET_VIDEOADS,
  QUERY_GET_VIDEOAD_WITH_DOWNLOADID,
  QUERY_GET_VIDEOAD_WITH_VIDEOID,
  REPLACE_ERROR,
  UPDATE_ERROR,
  DELETE_ERROR
}
