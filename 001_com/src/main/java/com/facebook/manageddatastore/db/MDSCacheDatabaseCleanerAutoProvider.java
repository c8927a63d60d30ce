/*
 * Builds an MDSCacheDatabaseCleaner whose ContentResolver is looked up through the Android
 * module's provider, with this provider serving as the injector.
 */
package com.facebook.manageddatastore.db;

import android.content.ContentResolver;

import com.facebook.common.android.AndroidModule$ContentResolverProvider;
import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;

public final class MDSCacheDatabaseCleanerAutoProvider extends AbstractProvider {
    @Override
    public final Object get() {
        // Each call constructs a new cleaner, because nothing in this provider caches it.
        return create();
    }

    private MDSCacheDatabaseCleaner create() {
        return new MDSCacheDatabaseCleaner((ContentResolver) AndroidModule$ContentResolverProvider.getContentResolver((InjectorLike) this));
    }
}
