package com.facebook.config.server;

import com.facebook.http.config.PlatformAppHttpConfig;

/**
 * The servers the app talks to and the user agent it sends them.
 */
public interface ServerConfig {
  String getUserAgentString();

  PlatformAppHttpConfig getPlatformAppHttpConfig();

  PlatformAppHttpConfig getBootstrapPlatformAppHttpConfig();

  PlatformAppHttpConfig getProductionPlatformAppHttpConfig();
}
