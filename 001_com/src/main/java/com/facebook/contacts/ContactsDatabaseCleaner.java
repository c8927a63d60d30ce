/*
 * Wipes the contacts table through the content resolver when user data is cleared, using the table
 * URI held by the contacts contract.
 */
package com.facebook.contacts;

import android.content.ContentResolver;

import com.facebook.auth.privacy.IHaveUserData;
import com.facebook.contacts.data.FbContactsContract;

import javax.inject.Inject;

public class ContactsDatabaseCleaner implements IHaveUserData {
    private final FbContactsContract contactsContract;
    private final ContentResolver contentResolver;

    @Inject
    public ContactsDatabaseCleaner(FbContactsContract fbContactsContract, ContentResolver contentResolver) {
        this.contactsContract = fbContactsContract;
        this.contentResolver = contentResolver;
    }

    @Override
    public final void clearUserData() {
        // Null selection and arguments delete every row; the resolver returns the number of rows
        // removed, and a negative count is raised as an unchecked exception.
        if (this.contentResolver.delete(this.contactsContract.contactsTable.uri, null, null) < 0) {
            throw new RuntimeException("Failed to delete contacts database");
        }
    }
}
