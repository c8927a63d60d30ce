/*
 * Builds a new OpenTableServiceHandler on every get call from the injector's HTTP request
 * processor and shared preferences, so no handler is cached here.
 */
package com.facebook.pages.identity.cards.opentable;

import com.facebook.http.common.FbHttpRequestProcessor;
import com.facebook.inject.AbstractProvider;
import com.facebook.prefs.shared.FbSharedPreferences;

public final class OpenTableServiceHandlerAutoProvider extends AbstractProvider<OpenTableServiceHandler> {
   @Override
   public final OpenTableServiceHandler get() {
      return this.createHandler();
   }

   private OpenTableServiceHandler createHandler() {
      return new OpenTableServiceHandler((FbHttpRequestProcessor)FbHttpRequestProcessor.getInstance(this), getInstance(FbSharedPreferences.class));
   }
}
