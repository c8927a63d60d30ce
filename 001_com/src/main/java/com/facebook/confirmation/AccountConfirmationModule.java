/*
 * Wires account confirmation into link handling: it requires the URI-handler module, binds the
 * confirmation intent builder to its generated provider, and adds that builder to the multibound
 * set of UriIntentBuilders so it is offered links along with the others.
 */
package com.facebook.confirmation;

import com.facebook.common.uri.UriHandlerModule;
import com.facebook.common.uri.UriIntentBuilder;
import com.facebook.confirmation.uri.AccountConfirmationUriIntentBuilder;
import com.facebook.confirmation.uri.AccountConfirmationUriIntentBuilderAutoProvider;
import com.facebook.inject.AbstractLibraryModule;

/** Account confirmation: its link opens the confirmation screen. */
public class AccountConfirmationModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
    require(UriHandlerModule.class);
    bind(AccountConfirmationUriIntentBuilder.class)
        .toProvider(new AccountConfirmationUriIntentBuilderAutoProvider());
    bindMulti(UriIntentBuilder.class).add(AccountConfirmationUriIntentBuilder.class);
  }
}
