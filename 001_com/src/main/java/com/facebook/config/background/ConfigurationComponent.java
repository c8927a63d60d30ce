package com.facebook.config.background;

import com.facebook.http.protocol.BatchComponent;

/**
 * The handler keys refresh times by implementing class name. A null batch component is skipped,
 * but its refresh time is still recorded.
 */
public interface ConfigurationComponent {
  /**
   * Each configuration component must implement this method. If a config
   * fetch is necessary, the methods shall return an instance of a {@link BatchComponent}
   * that contains all the necessary configuration requests to perform.
   */
  public BatchComponent getBatchComponent();

  /**
   * How often should this component fetch configuration
   * @return Refresh interval in milliseconds.
   */
  public long getRefreshInterval();
}
