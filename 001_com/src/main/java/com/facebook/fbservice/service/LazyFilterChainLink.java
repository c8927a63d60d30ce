/*
 * Puts off building a filter, and in the second form the next handler too, until an operation
 * arrives; each constructor sets exactly one of the two next fields and leaves the other null.
 */
package com.facebook.fbservice.service;

import com.facebook.inject.Lazy;

/**
 * A FilterChainLink whose filter (and, in the second form, next handler) is made on first use.
 */
public class LazyFilterChainLink implements BlueServiceHandler {
  private final Lazy<? extends BlueServiceHandler$Filter> filter;
  private final Lazy<? extends BlueServiceHandler> lazyNext;
  private final BlueServiceHandler next;

  public LazyFilterChainLink(Lazy<? extends BlueServiceHandler$Filter> filter,
      BlueServiceHandler next) {
    this.filter = filter;
    this.lazyNext = null;
    this.next = next;
  }

  public LazyFilterChainLink(Lazy<? extends BlueServiceHandler$Filter> filter,
      Lazy<? extends BlueServiceHandler> next) {
    this.filter = filter;
    this.lazyNext = next;
    this.next = null;
  }

  @Override
  public OperationResult handleOperation(OperationParams params) throws Exception {
    // The plain next handler is used when it is set; otherwise the lazy next is resolved here on
    // every call, together with the filter.
    return filter.get().filterOperation(params, next != null ? next : lazyNext.get());
  }
}
