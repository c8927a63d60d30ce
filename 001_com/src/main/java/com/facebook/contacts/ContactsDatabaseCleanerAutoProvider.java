/*
 * Injection provider that builds a new ContactsDatabaseCleaner on each get, taking the contacts
 * contract from its own accessor and the ContentResolver from the Android module's provider.
 */
package com.facebook.contacts;

import android.content.ContentResolver;

import com.facebook.common.android.AndroidModule$ContentResolverProvider;
import com.facebook.contacts.data.FbContactsContract;
import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;

public final class ContactsDatabaseCleanerAutoProvider extends AbstractProvider {
    @Override
    public final Object get() {
        return new ContactsDatabaseCleaner((FbContactsContract) FbContactsContract.getInstance(this), (ContentResolver) AndroidModule$ContentResolverProvider.getContentResolver((InjectorLike) this));
    }
}
