/*
 * Creates a new BackgroundLocationNuxDataFetcher on every get(), resolving its user iterators,
 * default listening executor and operation factory with this provider acting as the injector.
 */
package com.facebook.backgroundlocation.nux;

import com.facebook.common.executors.ExecutorsModule$DefaultListeningExecutorServiceProvider;
import com.facebook.contacts.iterator.UserIterators;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.fbservice.ops.DefaultBlueServiceOperationFactory;
import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;
import com.google.common.util.concurrent.ListeningExecutorService;

public final class BackgroundLocationNuxDataFetcherAutoProvider extends AbstractProvider {
    @Override
    public final Object get() {
        // No caching here; every call constructs a new fetcher.
        return createDataFetcher();
    }

    private BackgroundLocationNuxDataFetcher createDataFetcher() {
        // Arguments follow the constructor's order: user iterators, listening executor service,
        // then operation factory.
        return new BackgroundLocationNuxDataFetcher((UserIterators) UserIterators.getInstance(this), (ListeningExecutorService) ExecutorsModule$DefaultListeningExecutorServiceProvider.getInstance((InjectorLike) this), (BlueServiceOperationFactory) DefaultBlueServiceOperationFactory.getInstance(this));
    }
}
