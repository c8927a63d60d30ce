package com.facebook.reflex.core;

import com.google.common.base.Preconditions;

import java.util.ArrayDeque;

/**
 * Opens and closes transactions on the widget tree. They nest; each end closes the innermost open
 * transaction, which must carry the same tag. Callers spell the two steps begin/end or
 * beginTransaction/endTransaction.
 */
public class TransactionManager {
  private final ArrayDeque<Transaction.Tag> open = new ArrayDeque<Transaction.Tag>();

  public void begin(Transaction.Tag tag) {
    open.push(tag);
  }

  public void end(Transaction.Tag tag) {
    Preconditions.checkState(!open.isEmpty() && open.peek() == tag,
        "Ending transaction %s, open: %s", tag, open);
    open.pop();
  }

  public void beginTransaction(Transaction.Tag tag) {
    begin(tag);
  }

  public void endTransaction(Transaction.Tag tag) {
    end(tag);
  }

  public boolean isInTransaction() {
    return !open.isEmpty();
  }
}
