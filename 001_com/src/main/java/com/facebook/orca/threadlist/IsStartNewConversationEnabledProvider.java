/*
 * Provides a Boolean feature flag computed from the injected application type; get() recomputes it
 * on every call, so nothing is cached between requests.
 */
package com.facebook.orca.threadlist;

import com.facebook.config.application.FbAppType;
import com.facebook.config.application.Product;
import com.facebook.inject.AbstractProvider;

import javax.inject.Inject;

public class IsStartNewConversationEnabledProvider extends AbstractProvider<Boolean> {
  private final FbAppType appType;

  @Override
  public final Boolean get() {
    return isNewConversationEnabled();
  }

  @Inject
  public IsStartNewConversationEnabledProvider(FbAppType appType) {
    // appType must be non-null, since get() dereferences it without a check.
    this.appType = appType;
  }

  /*
   * Starting a new conversation is disabled only for the PAA product.
   */
  private Boolean isNewConversationEnabled() {
    return appType.getProduct() != Product.PAA;
  }
}
