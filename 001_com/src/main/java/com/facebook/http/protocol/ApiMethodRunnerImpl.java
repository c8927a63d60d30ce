/*
 * Implements ApiMethodRunner by delegation. Single calls go to the single-method runner with no
 * runner params or caller context. Each batch gets a new ApiMethodRunner$Batch over the one shared
 * method batcher.
 */
package com.facebook.http.protocol;

import com.facebook.inject.InjectorLike;

import javax.annotation.Nullable;

/**
 * Runs single methods through the single-method runner and batches through the method batcher.
 */
public class ApiMethodRunnerImpl implements ApiMethodRunner {
  private final SingleMethodRunner singleMethodRunner;
  private final MethodBatcher methodBatcher;

  public ApiMethodRunnerImpl(SingleMethodRunner singleMethodRunner, MethodBatcher methodBatcher) {
    this.singleMethodRunner = singleMethodRunner;
    this.methodBatcher = methodBatcher;
  }

  /**
   * Builds a new runner and new collaborators on every call; nothing is cached here.
   */
  public static ApiMethodRunnerImpl getInstance(InjectorLike injector) {
    return new ApiMethodRunnerImpl(SingleMethodRunnerImpl.getInstance(injector),
        MethodBatcherImpl.getInstance(injector));
  }

  @Override
  public <PARAMS, RESULT> RESULT run(ApiMethod<PARAMS, RESULT> method, @Nullable PARAMS params) {
    return singleMethodRunner.runMethod(method, params);
  }

  @Override
  public ApiMethodRunner$Batch createBatch() {
    return new ApiMethodRunner$Batch(methodBatcher);
  }
}
