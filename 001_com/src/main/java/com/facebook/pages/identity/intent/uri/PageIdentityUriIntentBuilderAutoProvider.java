/*
 * Follows the same pattern for PageIdentityUriIntentBuilder: get defers to createInstance, which
 * constructs a new instance with no arguments.
 */
package com.facebook.pages.identity.intent.uri;

import com.facebook.inject.AbstractProvider;

public final class PageIdentityUriIntentBuilderAutoProvider extends AbstractProvider {
    @Override
    public final Object get() {
        return createInstance();
    }

    public final PageIdentityUriIntentBuilder createInstance() {
        return new PageIdentityUriIntentBuilder();
    }
}
