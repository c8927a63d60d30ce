package com.facebook.fbservice.service;

/**
 * How fresh the data a fetch asks for must be: the cache may answer, the cache answers unless it
 * is behind, or the server must be asked.
 */
public enum DataFreshnessParam {
  STALE_DATA_OKAY,
  PREFER_CACHE_IF_UP_TO_DATE,
  CHECK_SERVER_FOR_NEW_DATA,
}
