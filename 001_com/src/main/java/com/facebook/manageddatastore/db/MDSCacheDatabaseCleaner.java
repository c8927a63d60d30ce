/*
 * Clears the managed data store's cache when user data must be wiped: clearUserData asks the
 * injected ContentResolver to delete through the cache table's content URI.
 */
package com.facebook.manageddatastore.db;

import android.content.ContentResolver;

import com.facebook.auth.privacy.IHaveUserData;
import com.facebook.ipc.cache.CacheContract$CacheTable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MDSCacheDatabaseCleaner implements IHaveUserData {
    private final ContentResolver contentResolver;

    @Inject
    public MDSCacheDatabaseCleaner(ContentResolver contentResolver) {
        this.contentResolver = contentResolver;
    }

    @Override // com.facebook.auth.privacy.IHaveUserData
    public final void clearUserData() {
        // No selection or selection arguments are passed, so the delete is not narrowed to
        // particular rows.
        this.contentResolver.delete(CacheContract$CacheTable.CONTENT_URI, null, null);
    }
}
