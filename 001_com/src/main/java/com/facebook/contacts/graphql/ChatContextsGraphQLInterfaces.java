package com.facebook.contacts.graphql;

import com.facebook.graphql.enums.GraphQLUserChatContextType;

/** What the chat-contexts query gives for a contact. */
public final class ChatContextsGraphQLInterfaces {
  private ChatContextsGraphQLInterfaces() {}

  /** A contact's chat context: why the contact is shown in chat. */
  public interface ChatContext {
    GraphQLUserChatContextType getContextType();
  }
}
