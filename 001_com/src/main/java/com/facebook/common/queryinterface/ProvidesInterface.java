package com.facebook.common.queryinterface;

/**
 * A thing that answers for an interface, itself or through its parents; null when none does.
 */
public interface ProvidesInterface {
  <T> T queryInterface(Class<? extends T> interfaceClass);
}
