/*
 * Injection module that only declares UserInteractionModule and TimeModule as required, which
 * supply the controller and clock that the incremental task executor uses.
 */
package com.facebook.common.incrementaltask;

import com.facebook.common.time.TimeModule;
import com.facebook.common.userinteraction.UserInteractionModule;
import com.facebook.inject.AbstractLibraryModule;

public class IncrementalTaskModule extends AbstractLibraryModule {
   @Override
   protected final void configure() {
      this.require(UserInteractionModule.class);
      this.require(TimeModule.class);
   }
}
