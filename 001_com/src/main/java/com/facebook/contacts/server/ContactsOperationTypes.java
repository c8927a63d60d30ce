package com.facebook.contacts.server;

import com.facebook.fbservice.service.OperationType;

/** The operations of the contacts queue. */
public final class ContactsOperationTypes {
  public static final OperationType FETCH_CHAT_CONTEXTS = new OperationType("fetch_chat_contexts");

  private ContactsOperationTypes() {}
}
