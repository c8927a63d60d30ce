/*
 * Lets the injector create PageIdentityGateKeeperSetProvider: get delegates to createInstance,
 * which builds a new instance on each call.
 */
package com.facebook.pages.identity.gating.feature;

import com.facebook.inject.AbstractProvider;

public final class PageIdentityGateKeeperSetProviderAutoProvider extends AbstractProvider {
    @Override
    public final Object get() {
        return createInstance();
    }

    public final PageIdentityGateKeeperSetProvider createInstance() {
        return new PageIdentityGateKeeperSetProvider();
    }
}
