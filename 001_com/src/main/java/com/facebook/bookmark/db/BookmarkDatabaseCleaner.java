/*
 * Deletes every locally stored bookmark row when user data must be cleared, by sending one
 * unfiltered delete through the content resolver to the contract's all-data URI.
 */
package com.facebook.bookmark.db;

import android.content.ContentResolver;

import com.facebook.auth.privacy.IHaveUserData;
import com.facebook.bookmark.ipc.BookmarkContract;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class BookmarkDatabaseCleaner implements IHaveUserData {
    private final ContentResolver contentResolver;

    @Inject
    public BookmarkDatabaseCleaner(ContentResolver contentResolver) {
        this.contentResolver = contentResolver;
    }

    @Override
    public final void clearUserData() {
        this.contentResolver.delete(BookmarkContract.ALL_DATA_URI, null, null);
    }
}
