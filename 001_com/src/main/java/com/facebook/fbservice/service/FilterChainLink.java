package com.facebook.fbservice.service;

/**
 * A handler made of a filter and the handler it passes operations on to.
 */
public class FilterChainLink implements BlueServiceHandler {
  private final BlueServiceHandler$Filter filter;
  private final BlueServiceHandler next;

  public FilterChainLink(BlueServiceHandler$Filter filter, BlueServiceHandler next) {
    this.filter = filter;
    this.next = next;
  }

  @Override
  public OperationResult handleOperation(OperationParams params) throws Exception {
    return filter.filterOperation(params, next);
  }
}
