package com.facebook.fbservice.service;

import com.google.common.base.Preconditions;

/**
 * Names a kind of operation; the registry maps it to the queue whose handler runs it. Two types
 * with the same name are equal.
 */
public final class OperationType {
  private final String name;

  public OperationType(String name) {
    this.name = Preconditions.checkNotNull(name);
  }

  public String getName() {
    return name;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof OperationType && ((OperationType) o).name.equals(name);
  }

  @Override
  public int hashCode() {
    return name.hashCode();
  }

  @Override
  public String toString() {
    return name;
  }
}
