package com.google.android.apps.youtube.datalib.innertube;

import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.datalib.net.ConfigInfoDecorator;
import com.google.messages.ConfigInfo;

import java.util.List;

/** The client context that every InnerTube request carries, built by its decorators in order. */
public final class RequestContext {
  private final List decorators;

  public RequestContext(List decorators) {
    this.decorators = Preconditions.checkNotNull(decorators);
  }

  public ConfigInfo build() {
    ConfigInfo configInfo = new ConfigInfo();
    for (Object decorator : decorators) {
      ((ConfigInfoDecorator) decorator).apply(configInfo);
    }
    return configInfo;
  }
}
