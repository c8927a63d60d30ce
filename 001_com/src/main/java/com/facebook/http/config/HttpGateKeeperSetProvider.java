/*
 * Names the four gatekeepers the HTTP module reads, such as the reduced socket timeout one; a new
 * immutable set is built on each call.
 */
package com.facebook.http.config;

import com.facebook.gk.GatekeeperSetProvider;
import com.google.common.collect.ImmutableSet;

import javax.inject.Inject;

/**
 * The gatekeepers the HTTP module reads.
 */
public class HttpGateKeeperSetProvider implements GatekeeperSetProvider {
  @Inject
  public HttpGateKeeperSetProvider() {}

  @Override
  public final ImmutableSet<String> getGatekeepers() {
    return ImmutableSet.of(
        "fbandroid_ssl_cache_enabled",
        "fbandroid_reduced_socket_timeout",
        "channeled_json_compression",
        "android_full_network_state");
  }
}
