/*
 * Resolves the host name to every address InetAddress.getAllByName returns and hands them back as
 * a fixed-size list. One shared instance serves all callers, whatever injector is passed.
 */
package com.facebook.mqtt;

import com.facebook.inject.InjectorLike;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

/**
 * Resolves the broker's host name to its addresses.
 */
public class AddressResolver {
  private static final AddressResolver INSTANCE = new AddressResolver();

  public static AddressResolver getInstance(InjectorLike injector) {
    return INSTANCE;
  }

  /**
   * Throws UnknownHostException when the name resolves to nothing, so a returned list is never
   * empty.
   */
  public List<InetAddress> resolve(String host) throws UnknownHostException {
    return Arrays.asList(InetAddress.getAllByName(host));
  }
}
