/*
 * Injector factory for PageIdentityNativeTimelineUriIntentBuilder. get returns createInstance's
 * result, a new builder made with the no-argument constructor.
 */
package com.facebook.pages.identity.intent.uri;

import com.facebook.inject.AbstractProvider;

public final class PageIdentityNativeTimelineUriIntentBuilderAutoProvider extends AbstractProvider {
    @Override
    public final Object get() {
        return createInstance();
    }

    public final PageIdentityNativeTimelineUriIntentBuilder createInstance() {
        return new PageIdentityNativeTimelineUriIntentBuilder();
    }
}
