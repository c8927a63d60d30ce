/*
 * User-interaction listener that copies the interaction flag into the executor and asks for an
 * immediate run whenever running is currently permitted.
 */
package com.facebook.common.incrementaltask;

import com.facebook.common.userinteraction.UserInteractionListener;

class IncrementalTaskExecutor$2 extends UserInteractionListener {
   final IncrementalTaskExecutor executor;

   IncrementalTaskExecutor$2(IncrementalTaskExecutor executor) {
      this.executor = executor;
   }

   @Override
   public final void onUserInteractionChanged(boolean interacting) {
      this.executor.userInteracting = interacting;
      // When interaction starts and running is not allowed, nothing is scheduled here. A later
      // change back to false triggers the run.
      if(!this.executor.userInteracting || this.executor.allowRunWhileInteracting) {
         this.executor.scheduleRun(0L);
      }

   }
}
