/*
 * Supplies the IdleExecutor binding. Each get() passes the injector it was built with to
 * IdleExecutorModule$IdleExecutorProvider.getInstance and returns whatever that gives back.
 */
package com.facebook.common.idleexecutor;

import com.facebook.inject.InjectorLike;

import javax.inject.Provider;

public class IdleExecutorModule$IdleExecutorProvider__com_facebook_common_idleexecutor_IdleExecutor__com_facebook_common_idleexecutor_DefaultIdleExecutor__INJECTED_BY_TemplateInjector
    implements Provider<IdleExecutor> {
  private final InjectorLike injector;

  /**
   * Package-private, so only code in this package builds it.
   */
  IdleExecutorModule$IdleExecutorProvider__com_facebook_common_idleexecutor_IdleExecutor__com_facebook_common_idleexecutor_DefaultIdleExecutor__INJECTED_BY_TemplateInjector(
      InjectorLike injector) {
    this.injector = injector;
  }

  @Override
  public final IdleExecutor get() {
    return IdleExecutorModule$IdleExecutorProvider.getInstance(injector);
  }
}
