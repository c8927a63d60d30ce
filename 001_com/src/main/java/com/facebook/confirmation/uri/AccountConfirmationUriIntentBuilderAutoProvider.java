/*
 * Injection provider that builds a new AccountConfirmationUriIntentBuilder, with no dependencies,
 * on each get call.
 */
package com.facebook.confirmation.uri;

import com.facebook.inject.AbstractProvider;

public final class AccountConfirmationUriIntentBuilderAutoProvider extends AbstractProvider {
    @Override
    public final Object get() {
        return new AccountConfirmationUriIntentBuilder();
    }
}
