/*
 * Binds a default user checker through a provider whose get builds a new DbUserCheckerDefault from
 * the provider's own injector each time it runs.
 */
package com.facebook.database.userchecker;

import com.facebook.inject.AbstractLibraryModule;
import com.facebook.inject.AbstractProvider;

/** Binds the default user check of user databases. */
public class DbUserCheckerModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
    bindDefault(DbUserChecker.class).toProvider(new AbstractProvider<DbUserChecker>() {
      @Override
      public DbUserChecker get() {
        return DbUserCheckerDefault.getInstance(this);
      }
    });
  }
}
