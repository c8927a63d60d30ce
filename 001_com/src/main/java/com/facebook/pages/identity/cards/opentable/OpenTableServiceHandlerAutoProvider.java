package com.facebook.pages.identity.cards.opentable;

import com.facebook.http.common.FbHttpRequestProcessor;
import com.facebook.inject.AbstractProvider;

public final class OpenTableServiceHandlerAutoProvider extends AbstractProvider {
   @Override
   public final Object get() {
      return this.createHandler();
   }

   /**
    * Builds a new handler on every get call; nothing is cached here.
    */
   private OpenTableServiceHandler createHandler() {
      return new OpenTableServiceHandler((FbHttpRequestProcessor)FbHttpRequestProcessor.getInstance(this));
   }
}
