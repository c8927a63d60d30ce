/*
 * Provider whose get returns the shared photos-upload executor, delegating each time to
 * NamedThreadFactory.getPhotosUploadExecutor with the injector it holds.
 */
package com.facebook.common.executors;

import com.facebook.inject.InjectorLike;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

public class NamedThreadFactory__java_util_concurrent_ExecutorService__com_facebook_photos_upload_module_SerialExecutorService__INJECTED_BY_TemplateInjector
    implements Provider {
  private final InjectorLike injector;

  @Override
  public final Object get() {
    return getExecutor();
  }

  NamedThreadFactory__java_util_concurrent_ExecutorService__com_facebook_photos_upload_module_SerialExecutorService__INJECTED_BY_TemplateInjector(
      InjectorLike injector) {
    this.injector = injector;
  }

  private ExecutorService getExecutor() {
    // The getter caches, so repeated get calls share one executor.
    return NamedThreadFactory.getPhotosUploadExecutor(injector);
  }
}
