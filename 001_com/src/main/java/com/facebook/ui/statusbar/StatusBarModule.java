package com.facebook.ui.statusbar;

import com.facebook.common.android.AndroidModule;
import com.facebook.inject.AbstractLibraryModule;

/**
 * Module that ensures {@link StatusBarUtil} is available via injection.
 */
public class StatusBarModule extends AbstractLibraryModule {

  @Override
  protected final void configure()
  {
    require(AndroidModule.class);

    // Every injection of StatusBarUtil builds a new one from Resources through the provider.
    // AndroidModule is required for that lookup.
    bind(StatusBarUtil.class)
      .toProvider(new StatusBarModule$StatusBarUtilProvider(this, (byte) 0))
      .finish();
  }
}
