/*
 * Supplies the BlueServiceHandler for the OpenTable methods queue: get() delegates to a private
 * helper that fetches an OpenTableServiceHandler through the inherited getInstance.
 */
package com.facebook.pages.identity.module;

import com.facebook.fbservice.service.BlueServiceHandler;
import com.facebook.inject.AbstractProvider;
import com.facebook.pages.identity.cards.opentable.OpenTableServiceHandler;

class BlueServiceHandlerForOpenTableMethodsQueueProvider
  extends AbstractProvider<BlueServiceHandler> {
  @Override
  public final BlueServiceHandler get() {
    return getOpenTableServiceHandler();
  }

  private BlueServiceHandler getOpenTableServiceHandler() {
    return getInstance(OpenTableServiceHandler.class);
  }
}
