/*
 * Supplies the BlueServiceHandler for the page methods queue: get() delegates to a private helper
 * that fetches a PageIdentityServiceHandler through the inherited getInstance.
 */
package com.facebook.pages.identity.module;

import com.facebook.fbservice.service.BlueServiceHandler;
import com.facebook.inject.AbstractProvider;
import com.facebook.pages.identity.service.PageIdentityServiceHandler;

class BlueServiceHandlerForPagesMethodsQueueProvider extends AbstractProvider<BlueServiceHandler> {
  @Override
  public final BlueServiceHandler get() {
    return getPagesServiceHandler();
  }

  private BlueServiceHandler getPagesServiceHandler() {
    return getInstance(PageIdentityServiceHandler.class);
  }
}
