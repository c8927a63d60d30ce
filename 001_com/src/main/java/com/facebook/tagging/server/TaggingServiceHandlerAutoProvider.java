/*
 * Builds a new TaggingServiceHandler on each get(), wiring in a SingleMethodRunnerImpl provider
 * and the FetchTaggingSuggestionsMethod instance from this provider's injector.
 */
package com.facebook.tagging.server;

import com.facebook.http.protocol.SingleMethodRunnerImpl;
import com.facebook.inject.AbstractProvider;
import com.facebook.tagging.graphql.FetchTaggingSuggestionsMethod;

public final class TaggingServiceHandlerAutoProvider extends AbstractProvider<TaggingServiceHandler> {
  @Override
  public final TaggingServiceHandler get() {
    return new TaggingServiceHandler(SingleMethodRunnerImpl.getProvider(this),
        FetchTaggingSuggestionsMethod.getInstance(this));
  }
}
