/*
 * Provides the database process registry and requires the process module; the anonymous provider
 * passes itself as the injector to getInstance, which creates one registry and returns it on every
 * later call.
 */
package com.facebook.database.process;

import com.facebook.common.process.ProcessModule;
import com.facebook.inject.AbstractLibraryModule;
import com.facebook.inject.AbstractProvider;

public class DatabaseProcessModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
    require(ProcessModule.class);
    bind(DatabaseProcessRegistry.class).toProvider(new AbstractProvider<DatabaseProcessRegistry>() {
      @Override
      public DatabaseProcessRegistry get() {
        return DatabaseProcessRegistry.getInstance(this);
      }
    });
  }
}
