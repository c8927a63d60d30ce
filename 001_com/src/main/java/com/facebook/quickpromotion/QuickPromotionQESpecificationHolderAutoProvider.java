/*
 * Injection provider that constructs a new QuickPromotionQESpecificationHolder on each provide
 * call; the holder takes no dependencies, so nothing is read from the injector.
 */
package com.facebook.quickpromotion;

import com.facebook.inject.AbstractProvider;

public final class QuickPromotionQESpecificationHolderAutoProvider extends AbstractProvider {
    @Override
    public final Object provide() {
        return createInstance();
    }

    public final QuickPromotionQESpecificationHolder createInstance() {
        return new QuickPromotionQESpecificationHolder();
    }
}
