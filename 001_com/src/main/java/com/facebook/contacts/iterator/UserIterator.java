package com.facebook.contacts.iterator;

import com.facebook.user.model.User;

import java.util.Iterator;

/** Walks the users a query found; closed when the caller is done with it. */
public class UserIterator {
  private final Iterator<User> users;

  UserIterator(Iterator<User> users) {
    this.users = users;
  }

  public boolean hasNext() {
    return users.hasNext();
  }

  public User nextUser() {
    return users.next();
  }

  public void close() {
  }
}
