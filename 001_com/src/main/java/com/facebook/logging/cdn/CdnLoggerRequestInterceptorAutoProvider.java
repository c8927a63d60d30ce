/*
 * Gives the injector a new CDN request interceptor, built with no arguments, on each get.
 */
package com.facebook.logging.cdn;

import com.facebook.inject.AbstractProvider;

public final class CdnLoggerRequestInterceptorAutoProvider
    extends AbstractProvider<CdnLoggerRequestInterceptor> {
  @Override
  public final CdnLoggerRequestInterceptor get() {
    return new CdnLoggerRequestInterceptor();
  }
}
