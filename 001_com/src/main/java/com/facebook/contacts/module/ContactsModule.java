/*
 * Binds the contacts pieces and links the chat-context fetch to its queue. The dynamic contact
 * data cache is a singleton and is listed among the user-data holders so it is cleared with them.
 * The fetch task joins the multibound background tasks. The queue's handler is bound under
 * ContactsQueue, and init registers the fetch operation type with that queue, so that operation is
 * routed to ContactsServiceHandler.
 */
package com.facebook.contacts.module;

import com.facebook.auth.privacy.IHaveUserData;
import com.facebook.backgroundtasks.BackgroundTask;
import com.facebook.contacts.background.FetchChatContextsBackgroundTask;
import com.facebook.contacts.background.FetchChatContextsBackgroundTaskAutoProvider;
import com.facebook.contacts.cache.DynamicContactDataCache;
import com.facebook.contacts.cache.DynamicContactDataCacheAutoProvider;
import com.facebook.contacts.server.ContactsOperationTypes;
import com.facebook.contacts.server.ContactsQueue;
import com.facebook.contacts.server.ContactsServiceHandlerAutoProvider;
import com.facebook.fbservice.service.BlueServiceHandler;
import com.facebook.fbservice.service.BlueServiceRegistry;
import com.facebook.inject.AbstractLibraryModule;
import com.facebook.inject.FbInjector;

/** Contacts and their caches: the chat contexts, fetched in the background into their cache. */
public class ContactsModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
    bind(DynamicContactDataCache.class).toProvider(new DynamicContactDataCacheAutoProvider())
        .asSingleton();
    bindMulti(IHaveUserData.class).add(DynamicContactDataCache.class);
    bind(FetchChatContextsBackgroundTask.class)
        .toProvider(new FetchChatContextsBackgroundTaskAutoProvider());
    bindMulti(BackgroundTask.class).add(FetchChatContextsBackgroundTask.class);
    bind(BlueServiceHandler.class).annotatedWith(ContactsQueue.class)
        .toProvider(new ContactsServiceHandlerAutoProvider());
  }

  @Override
  public void init(FbInjector injector) {
    super.init(injector);
    // Registration happens in init, after super.init, because the registry is fetched from the
    // injector passed in here.
    BlueServiceRegistry.getInstance(injector)
        .registerQueue(ContactsOperationTypes.FETCH_CHAT_CONTEXTS, ContactsQueue.class);
  }
}
