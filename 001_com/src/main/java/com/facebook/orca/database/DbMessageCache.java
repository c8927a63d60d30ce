package com.facebook.orca.database;

import com.facebook.auth.userscope.UserScoped;
import com.facebook.messaging.model.messages.MessagesCollection;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/** The messages read from the threads database, kept per user so a thread is read once. */
@UserScoped
public class DbMessageCache {
  private final Map<String, MessagesCollection> messages = new HashMap<String, MessagesCollection>();

  @Inject
  public DbMessageCache() {
  }

  public synchronized MessagesCollection get(String threadId) {
    return messages.get(threadId);
  }

  public synchronized void put(MessagesCollection collection) {
    messages.put(collection.getThreadId(), collection);
  }
}
