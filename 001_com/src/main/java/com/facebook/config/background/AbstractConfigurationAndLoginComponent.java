package com.facebook.config.background;

import com.facebook.auth.component.LoginComponent;
import com.facebook.http.protocol.BatchComponent;

/**
 * A component that serves both as a configuration component and as a login component, using the
 * same batch component in both roles. Subclasses can override the default refresh interval.
 */
public abstract class AbstractConfigurationAndLoginComponent
  implements LoginComponent, ConfigurationComponent {

  /**
   * Called afresh by both getters below, so each role gets whatever instance the subclass returns
   * at that moment.
   */
  public abstract BatchComponent createBatchComponent();

  @Override
  public final BatchComponent getBatchComponent() {
    return createBatchComponent();
  }

  @Override
  public final BatchComponent getLoginBatchComponent() {
    return createBatchComponent();
  }

  /**
   * Configuration components are refreshed weekly by default.  Override this method to return
   * a different refresh interval for your configuration component fetch.
   */
  @Override
  public long getRefreshInterval() {
    // 7 days.
    return 7 * 24 * 60 * 60 * 1000L;
  }
}
