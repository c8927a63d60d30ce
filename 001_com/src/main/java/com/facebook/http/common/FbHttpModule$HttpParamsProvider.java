/*
 * Builds fresh HttpParams on every get(): connection and socket timeouts from the socket config,
 * an 8192-byte buffer, no automatic redirects, the app's user agent, and a proxy when the network
 * config has one.
 */
package com.facebook.http.common;

import com.facebook.config.server.ServerConfigModule$UserAgentStringProvider;
import com.facebook.http.config.DefaultNetworkConfig;
import com.facebook.http.config.NetworkConfig;
import com.facebook.http.config.SocketConfig;
import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;

import org.apache.http.HttpHost;
import org.apache.http.client.params.HttpClientParams;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;

class FbHttpModule$HttpParamsProvider extends AbstractProvider {
  @Override
  public final Object get() {
    return createHttpParams();
  }

  private HttpParams createHttpParams() {
    HttpParams params = new BasicHttpParams();

    // With stale checking off, a pooled connection is reused without the extra read that detects a
    // socket the server has closed. This saves latency on each request, but a request on a dead
    // connection fails instead.
    HttpConnectionParams.setStaleCheckingEnabled(params, false);
    SocketConfig socketConfig = (SocketConfig) ReducedTimeoutSocketConfig.getInstance(this);
    HttpConnectionParams.setConnectionTimeout(params, socketConfig.getConnectionTimeout());
    HttpConnectionParams.setSoTimeout(params, socketConfig.getSocketTimeout());
    HttpConnectionParams.setSocketBufferSize(params, 8192);
    // Automatic redirect following is off, so 3xx responses reach the caller unchanged.
    HttpClientParams.setRedirecting(params, false);
    HttpProtocolParams.setUserAgent(
      params,
      (String) ServerConfigModule$UserAgentStringProvider.getUserAgentString((InjectorLike) this));

    HttpHost host = ((NetworkConfig) DefaultNetworkConfig.getInstance(this)).getProxy();
    // When the network config has no proxy, the parameter is left unset and no default proxy is
    // configured.
    if (host != null) {
      params.setParameter("http.route.default-proxy", host);
    }

    return params;
  }
}
