package com.facebook.gifts.lib.views;

import com.facebook.common.util.TriState;

import javax.inject.Provider;

/** What the gifts views share: whether native payments are on, read when asked. */
public class CommonViewUtils {
  private final Provider<TriState> isNativePaymentsEnabled;

  public CommonViewUtils(Provider<TriState> isNativePaymentsEnabled) {
    this.isNativePaymentsEnabled = isNativePaymentsEnabled;
  }
}
