/*
 * Provider that defers building a DeliveredReadReceiptManager. It keeps the injector it was
 * created with and passes it to DeliveredReadReceiptManager.getInstance on each get, so every call
 * yields a new manager.
 */
package com.facebook.orca.cache;

import com.facebook.inject.InjectorLike;

import javax.inject.Provider;

public class DeliveredReadReceiptManager__com_facebook_orca_cache_DeliveredReadReceiptManager__INJECTED_BY_TemplateInjector implements Provider<DeliveredReadReceiptManager> {
    private final InjectorLike injector;

    @Override
    public final DeliveredReadReceiptManager get() {
        return createInstance();
    }

    DeliveredReadReceiptManager__com_facebook_orca_cache_DeliveredReadReceiptManager__INJECTED_BY_TemplateInjector(InjectorLike injector) {
        this.injector = injector;
    }

    private DeliveredReadReceiptManager createInstance() {
        return DeliveredReadReceiptManager.getInstance(this.injector);
    }
}
