package com.facebook.config.application;

/** What the platform needs to know of the running app. */
public interface PlatformAppConfig {
  Product getProduct();
}
