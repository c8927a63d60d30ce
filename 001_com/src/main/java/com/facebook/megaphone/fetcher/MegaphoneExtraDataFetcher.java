package com.facebook.megaphone.fetcher;

import com.facebook.inject.InjectorLike;
import com.google.common.collect.Maps;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Map;

import javax.annotation.Nullable;

/**
 * Keeps the extra data a megaphone needs before it can show. No megaphone of this app asks for
 * any, so there is nothing to fetch: a megaphone is stored as soon as it comes.
 */
public class MegaphoneExtraDataFetcher {
  private final Map<String, Object> extraData = Maps.newConcurrentMap();

  public static MegaphoneExtraDataFetcher getInstance(InjectorLike injector) {
    return new MegaphoneExtraDataFetcher();
  }

  /** The fetch of the megaphone's extra data; null when it needs none. */
  @Nullable
  public ListenableFuture<?> fetchExtraData(String cacheId) {
    return null;
  }

  public void putExtraData(String cacheId, @Nullable Object data) {
    if (data != null) {
      extraData.put(cacheId, data);
    }
  }

  public boolean hasExtraData(String cacheId) {
    return extraData.containsKey(cacheId);
  }
}
