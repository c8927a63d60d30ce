/*
 * Handles operations from the contacts queue, where the chat-context fetch is the only known type.
 * It runs FetchChatContextsMethod through a method runner taken from the provider, stores the
 * resulting map in the dynamic contact data cache, and reports success.
 */
package com.facebook.contacts.server;

import com.facebook.contacts.cache.DynamicContactDataCache;
import com.facebook.contacts.graphql.ChatContextsGraphQLInterfaces;
import com.facebook.fbservice.service.BlueServiceHandler;
import com.facebook.fbservice.service.OperationParams;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.http.protocol.SingleMethodRunner;
import com.facebook.user.model.UserKey;
import com.google.common.collect.ImmutableMap;

import javax.inject.Inject;
import javax.inject.Provider;

/** Runs the contacts' operations: fetching the chat contexts into the dynamic contact data cache. */
public class ContactsServiceHandler implements BlueServiceHandler {
  /**
   * A provider, so the runner is obtained when each operation runs rather than when the handler is
   * built.
   */
  private final Provider<SingleMethodRunner> methodRunnerProvider;
  private final FetchChatContextsMethod fetchChatContextsMethod;
  private final DynamicContactDataCache dynamicContactDataCache;

  @Inject
  public ContactsServiceHandler(Provider<SingleMethodRunner> methodRunnerProvider,
      FetchChatContextsMethod fetchChatContextsMethod,
      DynamicContactDataCache dynamicContactDataCache) {
    this.methodRunnerProvider = methodRunnerProvider;
    this.fetchChatContextsMethod = fetchChatContextsMethod;
    this.dynamicContactDataCache = dynamicContactDataCache;
  }

  @Override
  public OperationResult handleOperation(OperationParams params) throws Exception {
    // Any other operation type throws instead of succeeding without doing anything.
    if (!ContactsOperationTypes.FETCH_CHAT_CONTEXTS.equals(params.getType())) {
      throw new IllegalArgumentException("unknown operation type: " + params.getType());
    }
    // The method takes no parameters, so null is passed; if the request or parsing throws, the
    // exception leaves here before setChatContexts, so the cache keeps its old contexts.
    ImmutableMap<UserKey, ChatContextsGraphQLInterfaces.ChatContext> contexts =
        methodRunnerProvider.get().runMethod(fetchChatContextsMethod, null);
    dynamicContactDataCache.setChatContexts(contexts);
    return OperationResult.success();
  }
}
