/*
 * Injection provider whose get call returns whatever MethodBatcherImpl.getInstance yields for the
 * injector supplied at construction. Whether that is a shared instance is decided by getInstance.
 */
package com.facebook.http.protocol;

import com.facebook.inject.InjectorLike;

import javax.inject.Provider;

public class MethodBatcherImpl__com_facebook_http_protocol_MethodBatcherImpl__INJECTED_BY_TemplateInjector implements Provider {
  private final InjectorLike injector;

  @Override
  public final Object get() {
    return createMethodBatcher();
  }

  MethodBatcherImpl__com_facebook_http_protocol_MethodBatcherImpl__INJECTED_BY_TemplateInjector(
    InjectorLike injector) {
    this.injector = injector;
  }

  
    private MethodBatcherImpl createMethodBatcher() {
      return MethodBatcherImpl.getInstance(injector);
    }
  }
