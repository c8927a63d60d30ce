/*
 * Builds a new ContactsServiceHandler on each get, passing the method runner provider and taking
 * the fetch method and cache from the injector; the casts are needed because this provider is
 * untyped.
 */
package com.facebook.contacts.server;

import com.facebook.contacts.cache.DynamicContactDataCache;
import com.facebook.http.protocol.SingleMethodRunnerImpl;
import com.facebook.inject.AbstractProvider;

/** Builds the contacts' handler with the program's method runner. */
public final class ContactsServiceHandlerAutoProvider extends AbstractProvider {
  @Override
  public final Object get() {
    return new ContactsServiceHandler(SingleMethodRunnerImpl.getProvider(this),
        (FetchChatContextsMethod) getInstance(FetchChatContextsMethod.class),
        (DynamicContactDataCache) getInstance(DynamicContactDataCache.class));
  }
}
