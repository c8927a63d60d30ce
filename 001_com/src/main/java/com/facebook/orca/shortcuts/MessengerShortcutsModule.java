/*
 * Code that injects IsMessengerThreadShortcutsEnabled receives a TriState supplied by the
 * gatekeeper named in the binding, rather than a plain boolean.
 */
package com.facebook.orca.shortcuts;

import com.facebook.common.util.TriState;
import com.facebook.gk.GatekeeperProvider;
import com.facebook.inject.AbstractLibraryModule;
import com.facebook.orca.annotations.IsMessengerThreadShortcutsEnabled;

/** Home-screen thread shortcuts, behind the "messenger_thread_shortcuts_android" gatekeeper. */
public class MessengerShortcutsModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
    bind(TriState.class).annotatedWith(IsMessengerThreadShortcutsEnabled.class)
        .toProvider(new GatekeeperProvider("messenger_thread_shortcuts_android"));
  }
}
