/*
 * Injection provider whose get call returns the SingleMethodRunnerImpl produced by
 * SingleMethodRunnerImpl.getInstance for the injector passed at construction. Whether that
 * instance is shared is up to getInstance.
 */
package com.facebook.http.protocol;

import com.facebook.inject.InjectorLike;

import javax.inject.Provider;

public class SingleMethodRunnerImpl__com_facebook_http_protocol_SingleMethodRunnerImpl__INJECTED_BY_TemplateInjector implements Provider {
  private final InjectorLike injector;

  @Override
  public final Object get() {
    return createSingleMethodRunner();
  }

  SingleMethodRunnerImpl__com_facebook_http_protocol_SingleMethodRunnerImpl__INJECTED_BY_TemplateInjector(
    InjectorLike injector) {
    this.injector = injector;
  }

  
    private SingleMethodRunnerImpl createSingleMethodRunner() {
      return SingleMethodRunnerImpl.getInstance(injector);
    }
  }
